/*
 * Titles each tab with the HistoryPagerAdapter.TABS entry at the tab's position, so tab and page
 * order stay the same.
 */
package app.history;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HistoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final HistoryTabConfigurator INSTANCE = new HistoryTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText(HistoryPagerAdapter.TABS[i]);
    }
}
