/*
 * Shows the settings screen as tabbed pages. onCreate inflates the data-bound layout, sets up the
 * toolbar and gives the pager a SettingsPagerAdapter. It then ties the tab layout to the pager,
 * and SettingsTabConfigurator configures one tab for each page.
 */
package com.zalvodor.paas.app.ui.mysettings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvodor.paas.app.prod.R;

import app.activation.ToolbarActivity;
import app.ui.binding.MainTabsBinding;
import app.ui.settings.SettingsPagerAdapter;
import app.ui.settings.SettingsTabConfigurator;

public class MySettingsActivity extends ToolbarActivity {
  public ViewPager2 viewPager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MainTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_settings);

      bindRootLayout();

    this.viewPager = findViewById(R.id.view_pager_2);

    setupToolbar(binding.toolbarInclude.toolbar);

    SettingsPagerAdapter adapter = new SettingsPagerAdapter(this);
    // The adapter has to be in place before the mediator below is attached, because
    // TabLayoutMediator.attach throws when the pager has no adapter.
    this.viewPager.setAdapter(adapter);

    TabLayout tabLayout = findViewById(R.id.tab_layout);

      // Links the tab layout with the view pager, configuring one tab per page.
      new TabLayoutMediator(tabLayout, this.viewPager, SettingsTabConfigurator.INSTANCE).attach();
  }

}
