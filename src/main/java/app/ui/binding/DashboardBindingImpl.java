/*
 * Styles the dashboard screen and keeps its included toolbar binding in step with it. The static
 * tables tell mapBindings where the toolbar include and the views found by id go. The constructor
 * casts the six slots, registers the toolbar as a contained binding and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the toolbar. The
 * container, navigation view and tab styling are applied only when bit 0x2 is set. There are no
 * variables.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;

public class DashboardBindingImpl extends DashboardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The toolbar layout included inside the view in slot 0 is
        // mapped to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        // The drawer layout and the view pager are found by id and placed in slots 4 and 5.
        sViewsWithIds.put(R.id.drawerLayout, 4);
        sViewsWithIds.put(R.id.view_pager_2, 5);
    }


    public long dirtyFlags;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is passed to the superclass, while the six slots are cast to their
        // view types.
        super(bindingComponent, root, 1
              , (ConstraintLayout) bindings[0]
              , (DrawerLayout) bindings[4]
              , (NavigationView) bindings[2]
              , (TabLayout) bindings[1]
              , (ToolbarBaseBinding) bindings[3]
              , (ViewPager2) bindings[5]
        );
        // Every bit is set here, and invalidateAll() at the end of the constructor narrows it to the
        // full-rebind bit.
        dirtyFlags = -1;
        container.setTag(null);
        navigationView.setTag(null);
        tabLayout.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dashboard with no pending bits still reports pending work while its toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so a full dashboard rebind also rebuilds the
        // toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((j & 0x2L) != 0) {
            // Each full pass creates new ColorDrawable backgrounds from the current theme colours.
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(ThemeConfig.getCustomColors().getDashboardActivitiesBg()));
            this.navigationView.setBackground(new android.graphics.drawable.ColorDrawable(ThemeConfig.getCustomColors().getPrimaryBg()));
            this.navigationView.setItemTextColor(ColorStateList.valueOf(ThemeConfig.getCustomColors().getSecondaryText()));
            AmountFormatter.applyTabStyle(this.tabLayout, 1);
        }
        // Runs on every pass, even when no dashboard bit was set, so the toolbar's own pending
        // changes are flushed with this binding.
        this.toolbar.executePendingBindings();
    }
}
