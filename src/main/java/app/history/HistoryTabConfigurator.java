package app.history;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab i is given HistoryPagerAdapter.TABS[i], so i must stay below TABS.length.
 */
public final class HistoryTabConfigurator implements f.b.a.c.a0.c_2.b_2 {
    public static final HistoryTabConfigurator INSTANCE = new HistoryTabConfigurator();

    @Override
    public final void a(TabLayout.Tab tab, int i) {
        tab.a(HistoryPagerAdapter.TABS[i]);
    }
}
