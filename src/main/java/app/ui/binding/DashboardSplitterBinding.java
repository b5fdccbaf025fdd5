/*
 * Binding for a layout with no binding expressions: it maps the root and one splitter view and
 * clears the root's tag. Its passes only reset the dirty flags, so an invalidation makes
 * hasPendingBindings true until the next executeBindings call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvodor.paas.app.prod.R;

public class DashboardSplitterBinding extends DashboardSplitterBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_splitter, 1);
    }

    public long mDirtyFlags = -1L;

    public DashboardSplitterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DashboardSplitterBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 1 is the splitter view, found by id, and slot 0 is the root layout.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags under the lock is the only effect of a
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
