/*
 * Colors the loader overlay from the theme. The constructor maps four views into the base class,
 * clears the root and overlay tags, registers itself on the root and calls invalidateAll, which
 * sets bit 0x1 and asks for a rebind. executeBindings clears the flags under the lock and, when
 * that bit was set, gives the overlay a new background.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvodor.paas.app.prod.R;

/**
 * Loader overlay binding. Its only dynamic step is the overlay background colour from ThemeConfig.
 */
public class SplashScreenBinding extends LoadingBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are reached by id. Slots 0 and 1 are the tagged root and overlay layouts,
        // so 4 slots in all.
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.loaderProgressBar, 3);
    }

    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SplashScreenBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Only the tagged slots 0 and 1 are cleared. The image and progress bar in slots 2 and 3
        // come from the id table.
        this.rootLayout.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has one dirty bit and no variables, so only an invalidation
                // triggers a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is the -1 from construction or the 1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new ColorDrawable is built on every invalidated pass. It is never shared between
        // views.
        if ((dirtyFlags & 0x1L) != 0) {

                    this.overlayLayout.setBackground(new ColorDrawable(app.ui.theme.ThemeConfig.getCustomColors().getAuthenticationActivitiesBg()));
        }
    }
}
