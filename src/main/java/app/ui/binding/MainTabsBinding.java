/*
 * Holds the main tabs layout's views for a binding subclass. The root, the tab layout and the
 * included toolbar binding are kept as fields. The drawer layout and view pager passed to the
 * constructor are not stored, so this type does not expose them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    /**
     * Binding of the included toolbar, not a view.
     */
    public final ToolbarBaseBinding toolbarInclude;

    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, DrawerLayout drawerLayout, TabLayout tabLayout, ToolbarBaseBinding toolbarInclude, ViewPager2 viewPager
    ) {
        // Only localFieldCount and the root reach ViewDataBinding; the other arguments are used
        // just for the field assignments below.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
    }

}
