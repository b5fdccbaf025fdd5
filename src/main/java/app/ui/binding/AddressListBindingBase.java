package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;

/**
 * Views of an address list screen. The host argument is not stored, so only the six fields are
 * reachable.
 */
public abstract class AddressListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView addressList;
    public final ConstraintLayout centerBox;
    public final MaterialButton continueButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton secondaryButton;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order must match the casts in any subclass constructor.
     */
    public AddressListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout centerBox, MaterialButton continueButton,
        MaterialButton secondaryButton, NestedScrollableHost host, RecyclerView addressList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.centerBox = centerBox;
        this.continueButton = continueButton;
        this.secondaryButton = secondaryButton;
        this.addressList = addressList;
        this.titleText = titleText;
    }

}
