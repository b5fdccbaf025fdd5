/*
 * Binds a plain LinearLayout and paints its background with the theme's primary background colour.
 * The constructor takes the single mapped view, registers the binding and calls invalidateAll.
 * That sets dirty bit 1, which executeBindings reads and clears before applying the colour.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.theme.ThemeConfig;
import com.zalvodor.paas.app.prod.R;

/** Layout with the primary background */
public class PrimaryBackgroundBinding extends EmptyBindingBase {
    /**
     * Root view of the layout, taken from binding slot 0. It is the only view this binding
     * changes.
     */
    public final LinearLayout linearLayout;
    public long mDirtyFlags = -1L;

    public PrimaryBackgroundBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PrimaryBackgroundBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No views are passed up, so this class assigns its own field from the mapped slot.
        super(bindingComponent, view, 0);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the bit invalidateAll sets here, unlike the other bindings that use bit 2.
        // Changing one without the other would stop the background from being applied.
        if ((dirtyFlags & 1L) != 0L) {
            this.linearLayout.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getPrimaryBg()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1 and asks the base class to rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
