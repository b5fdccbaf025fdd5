/*
 * One shared instance labels each dashboard tab as TabLayoutMediator attaches. Positions come from
 * the pager, so they stay within TAB_TITLES as long as HomePagerAdapter counts its pages by that
 * array.
 */
package app.home;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives dashboard tab i the title HomePagerAdapter.TAB_TITLES[i].
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabTitleConfigurator INSTANCE = new TabTitleConfigurator();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(HomePagerAdapter.TAB_TITLES[position]);
    }
}
