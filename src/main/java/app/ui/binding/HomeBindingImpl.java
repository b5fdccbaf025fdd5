/*
 * Maps the home root, scroll view and recycler view into three slots, and paints the root with the
 * dashboard background colour from ThemeConfig whenever bit 0x2 is set. The constructor ends with
 * invalidateAll(), so the first pass after construction always paints. Later passes paint only
 * after another invalidateAll().
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zalvodor.paas.app.prod.R;

import app.ui.theme.ThemeConfig;

/**
 * Binds the home screen, which has no includes, so invalidateAll() and hasPendingBindings() touch only this object's bits.
 */
public class HomeBindingImpl extends ScrollableListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // scrollView and homeRecyclerView are found by id and take slots 1 and 2. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.homeRecyclerView, 2);
    }
    // Pending rebind bits; 0x2 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots are mapped, and the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, or any pending bits, with 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // Each pass with 0x2 set builds a new ColorDrawable from the colour ThemeConfig
                // returns at that moment.
                View rootLayout = this.rootLayout;
                int dashboardActivitiesBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
                rootLayout.setBackground(new ColorDrawable(dashboardActivitiesBg));
        }
    }
}
