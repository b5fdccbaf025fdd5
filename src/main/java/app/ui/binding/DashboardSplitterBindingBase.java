/*
 * Abstract binding base keeping only the root ConstraintLayout; the splitter view passed to the
 * constructor gets no field, and DEFAULT_VALUE is the constant 0 set in the static initializer.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardSplitterBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLinearLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public DashboardSplitterBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, View dashboardSplitter, ConstraintLayout rootLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLinearLayout = rootLinearLayout;
    }
}
