/*
 * Binds the loader layout by giving its root the theme's dashboard background color. It uses one
 * dirty bit, 0x1, which invalidateAll sets and executeBindings consumes. There are no includes or
 * variables.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;

public class LoaderBindingImpl extends LoaderBinding {

    public static final SparseIntArray viewIds;
    static {
        // The progress bar is found by id into slot 1, and slot 0 is the tagged root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loaderProgressBar,1);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1.
     */
    public long dirtyFlags = -1;

    public LoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // The views are mapped once and handed over here
    private LoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the one bit this class acts on.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so an invalidation during the bind is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With flags 1, 1 & 1 is not 0, so the background is set. After that the flags are 0, and
        // later passes do nothing until invalidateAll.
        if ((dirtyFlags & 0x1L) != 0L) {
            ConstraintLayout rootLayout = this.rootLayout;
            int primaryBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
            // The color is read from ThemeConfig on each pass, so a new theme color shows after
            // the next invalidateAll.
            rootLayout.setBackground(new ColorDrawable(primaryBg));
        }
    }
}
