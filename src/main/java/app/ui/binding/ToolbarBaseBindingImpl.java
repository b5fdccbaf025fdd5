/*
 * Binds a layout whose root view is a toolbar. The constructor maps that single view, marks the
 * binding dirty and requests a rebind, and executeBindings later paints the toolbar with the
 * theme's primary background colour. mDirtyFlags is the state these steps share, and it is guarded
 * by the instance lock.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.theme.ThemeConfig;

/**
 * Single-slot binding in which the toolbar is also the root view.
 */
public class ToolbarBaseBindingImpl extends ToolbarBaseBinding {

    public ToolbarBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and slot 0 holds the root, which is the toolbar
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ToolbarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // while bindings run sets the bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The full-invalidation bit here is 0x1, matching invalidateAll below. The two must change
        // together.
        if ((dirtyFlags & 0x1L) != 0) {
            int primaryBg = ThemeConfig.getCustomColors().getPrimaryBg();
            this.toolbar.setBackground(new ColorDrawable(primaryBg));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Must match the bit tested in executeBindings, or the toolbar background is never
            // applied.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
