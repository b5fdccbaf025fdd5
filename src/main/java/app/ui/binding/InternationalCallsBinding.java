/*
 * Themes a row that has a title and a tick image. The constructor maps three views into the base
 * class, clears the title and root tags, and calls invalidateAll, which sets bit 0x4 and requests
 * a rebind. executeBindings then clears the flags and restyles the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

import app.util.BindingAdapters;

/**
 * Binds a single-line row. Its only dynamic work is restyling the title text on a full rebind.
 */
public class InternationalCallsBinding extends ItemHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it is 0 while the super constructor runs. The constructor then sets
     * it to -1, and invalidateAll replaces that with 4.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tickUnlimitedInternationalCalls, 2);
    }

    public InternationalCallsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root at 0, the tagged title at 1, and the tick image found by id at 2.
        // There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ((ViewDataBinding.IncludedLayouts) null), InternationalCallsBinding.sViewsWithIds));
    }

    private InternationalCallsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Only the two tagged views are cleared. The tick image in slot 2 is found by id and needs
        // no clearing.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is the only flag used, and only invalidateAll() sets it.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.applyTextStyle(this.titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Any set bit counts, so both the -1 from construction and the 4 from
                // invalidateAll report pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

}
