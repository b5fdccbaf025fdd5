/*
 * Gives a layout's toolbar the theme's authentication-screen background color. The toolbar is the
 * layout's only mapped view. A dirty-flag long, guarded by the object's monitor, tracks pending
 * work. invalidateAll() stores 1 in it and requests a rebind, and executeBindings() takes the
 * value and clears it before painting. No variable is bound, so nothing else marks the binding
 * dirty.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;

public class ColoredToolbarBinding extends ToolbarBinding {

    public long mDirtyFlags;

    public ColoredToolbarBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings is asked for one slot, and slot 0 is the layout root, so the root view must
        // be a Toolbar or this cast fails.
        super(bindingComponent, root, 0, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, ((ViewDataBinding.IncludedLayouts) null), null)[0]);
        this.mDirtyFlags = -1L;
        this.toolbar.setTag(null);
        // Tagging the root with this binding lets the data binding library find this binding from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a request that arrives during
            // painting sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // A new ColorDrawable is created on each full rebind. Only invalidateAll() sets bit 1.
            this.toolbar.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getAuthenticationActivitiesBg()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
