package app.ui.settings;

import com.google.android.material.tabs.TabLayout;

import f.b.a.c.a0.c_2;

public final class SettingsTabConfigurator implements c_2.b_2 {

    public static final SettingsTabConfigurator INSTANCE = new SettingsTabConfigurator();

    @Override
    public void a(TabLayout.g_2 tab, int position) {
        // position must be a valid index into TAB_TITLES, so it must stay below its length.
        tab.a(SettingsPagerAdapter.TAB_TITLES[position]);
    }
}
