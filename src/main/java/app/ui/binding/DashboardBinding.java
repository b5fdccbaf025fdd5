/*
 * Abstract base for the dashboard binding. Its constructor receives six views from the layout, one
 * of them the nested toolbar binding. It keeps the container, navigation view, tab layout and
 * toolbar as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class DashboardBinding extends ViewDataBinding {
  
        public final ConstraintLayout container;
    
    public final NavigationView navigationView;

    public final TabLayout tabLayout;

            /**
             * This is a binding for the included toolbar layout, not a view. The implementation
             * forwards invalidation, pending checks and execution to it.
             */
            public final ToolbarBaseBinding toolbar;

    
        public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , DrawerLayout drawerLayout
        , NavigationView navigationView
        , TabLayout tabLayout
        , ToolbarBaseBinding toolbar
        , ViewPager2 viewPager2
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navigationView = navigationView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
