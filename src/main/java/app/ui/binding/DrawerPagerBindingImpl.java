/*
 * Maps the drawer screen's root, drawer layout, tab strip, included toolbar and pager into five
 * slots. On each pass with bit 0x2 set, it paints the root with the dashboard background colour
 * and styles the tabs. The constructor links the toolbar binding and ends with invalidateAll(), so
 * the first pass always carries 0x2. executeBindings() clears the bits under the lock, applies the
 * styling, and then flushes the toolbar.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;

/**
 * Binds the drawer/pager screen and colours it from ThemeConfig. The toolbar is an included layout
 * with its own binding, which invalidateAll() and hasPendingBindings() pass on to.
 */
public class DrawerPagerBindingImpl extends MainTabsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the mapBindings count. Slot 0 holds one include, the toolbar layout,
        // whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.zalvodor.paas.app.prod.R.layout.toolbar});
        // drawerLayout and view_pager_2 are found by id alone and take slots 3 and 4, the last two
        // of the five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.drawerLayout, 3);
        sViewsWithIds.put(com.zalvodor.paas.app.prod.R.id.view_pager_2, 4);
    }
    // Pending rebind bits; 0x2 marks the theme styling as stale.
    public long dirtyFlags = 0xffffffffffffffffL;
    public DrawerPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 passed here is the local field count. Slot 1 is the TabLayout, and slot 4 is the
        // ViewPager2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (app.ui.binding.ToolbarBaseBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(com.zalvodor.paas.app.prod.R.id.dataBinding, this);
        // Runs last because invalidateAll() dereferences toolbarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the all-ones start value or any earlier bits become exactly
                // 0x2.
                dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if a local bit is set or the toolbar binding has its own. Only the
        // local check runs under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a bit set while styling runs is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction the snapshot is 0x2, so the root gets a new
        // ColorDrawable and the tabs are restyled. If the snapshot is 0, only the toolbar is
        // flushed.
        if ((dirtyFlags & 0x2L) != 0) {
                View rootLayout = this.rootLayout;
                int dashboardActivitiesBg = ThemeConfig.getCustomColors().getDashboardActivitiesBg();
                rootLayout.setBackground(new ColorDrawable(dashboardActivitiesBg));
                AmountFormatter.applyTabStyle(this.tabLayout, 1);
        }
        // Runs on every pass, whatever the local bits, so the toolbar binding's own pending
        // changes are applied.
        this.toolbarInclude.executePendingBindings();
    }
}
