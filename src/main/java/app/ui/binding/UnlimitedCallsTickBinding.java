/*
 * Binds an unlimited-calls row with a tick image. A three-slot array holds the root at 0, the
 * title at 1 and the tick, found by id, at 2, and the constructor passes them positionally to
 * UnlimitedCallsBaseBinding. Only the title gets binding work: dirty bit 0x2, set by
 * invalidateAll, makes executeBindings apply the shared text style to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalvodor.paas.app.prod.R;

import app.util.BindingAdapters;

public class UnlimitedCallsTickBinding extends UnlimitedCallsBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tickUnlimitedNationalCalls, 2);
    }

    public UnlimitedCallsTickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private UnlimitedCallsTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else is bound, so the tick image keeps whatever the layout gives it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyTextStyle(this.titleText);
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
        // Assigning 0x2 replaces the initial -1, so hasPendingBindings reports true until
        // executeBindings zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
