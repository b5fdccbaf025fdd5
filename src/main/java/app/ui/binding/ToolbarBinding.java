/*
 * Holds the single Toolbar view of a toolbar layout in a final field set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(Object dataBindingComponent, View view, int localFieldCount, Toolbar guestToolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.toolbar = guestToolbar;
    }
}
