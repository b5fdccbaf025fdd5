/*
 * Passes the binding component, root and field count to ViewDataBinding and keeps a
 * ConstraintLayout as rootLayout and a TextView as titleText. NO_ID is the constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UnlimitedCallsBaseBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public final ConstraintLayout rootLayout;

    // views for binding
    public final TextView titleText;

    /**
     * rootLayout and titleText come from the first and third view arguments.
     */
    public UnlimitedCallsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout constraintLayout, final ImageView icon, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }

}
