/*
 * Abstract data-binding base that holds direct references to a recycler list, a title, two side
 * buttons and two constraint layouts. It binds no data itself. A subclass fills these fields from
 * its mapped view array and supplies executeBindings and the dirty-flag handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;

/**
 * Views of the plan-change screen. The host argument is not stored, so only the six fields are
 * reachable.
 */
public abstract class AddressListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView planList;
    public final ConstraintLayout rootLayout;
    public final MaterialButton moveLeftButton;
    public final ConstraintLayout centerBox;
    public final MaterialButton moveRightButton;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor passes the binding component, root and local field count to ViewDataBinding
     * and copies the view arguments into the final fields, so each view must already be resolved
     * by the caller.
     */
    public AddressListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout centerBox, ConstraintLayout rootLayout, MaterialButton moveLeftButton,
        MaterialButton moveRightButton, NestedScrollableHost host, RecyclerView planList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerBox = centerBox;
        this.rootLayout = rootLayout;
        this.moveLeftButton = moveLeftButton;
        this.moveRightButton = moveRightButton;
        this.planList = planList;
        this.titleText = titleText;
    }

}
