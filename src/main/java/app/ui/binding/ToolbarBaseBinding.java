/*
 * Passes the binding component, root and field count to ViewDataBinding and keeps the given
 * Toolbar in a public final field. It has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
