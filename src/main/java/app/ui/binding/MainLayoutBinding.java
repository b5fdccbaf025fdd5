/*
 * Declares the binding for a main screen layout. It keeps non-null references to the root
 * ConstraintLayout, a TabLayout and the included toolbar's binding. MainLayoutBindingImpl builds
 * it from five mapped objects and does the styling.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBaseBinding toolbarBinding;

    public MainLayoutBinding(
            Object dataBindingComponent, @NonNull View root, int localFieldCount,
            ConstraintLayout mainContainer,
            DrawerLayout drawerLayout,
            TabLayout tabLayout,
            ToolbarBaseBinding toolbarBinding,
            ViewPager2 viewPager2
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.mainContainer = mainContainer;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
