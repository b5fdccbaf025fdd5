/*
 * Labels each settings tab with the title at the same position in SettingsPagerAdapter.TAB_TITLES,
 * using one shared instance for a TabLayoutMediator.
 */
package app.ui.settings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SettingsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public static final SettingsTabConfigurator INSTANCE = new SettingsTabConfigurator();

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(SettingsPagerAdapter.TAB_TITLES[position]);
    }
}
