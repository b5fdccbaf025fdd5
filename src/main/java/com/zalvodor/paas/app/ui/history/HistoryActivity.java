/*
 * Shows history in a ViewPager2 whose pages come from HistoryPagerAdapter. A TabLayout is kept in
 * step with the pager through TabLayoutMediator, which uses HistoryTabConfigurator to set up each
 * tab.
 */
package com.zalvodor.paas.app.ui.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.activation.ToolbarActivity;
import app.history.HistoryPagerAdapter;
import app.history.HistoryTabConfigurator;
import app.ui.binding.MainLayoutBinding;
import com.zalvodor.paas.app.prod.R;

public class HistoryActivity extends ToolbarActivity {
    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        bindRootLayout();
        setupToolbar(binding.toolbarBinding.toolbar);

        this.viewPager = findViewById(R.id.view_pager_2);
        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(this);
        this.viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // attach() must come after setAdapter, because the mediator throws if the pager has no
        // adapter and builds its tabs from the adapter's page count.
        new TabLayoutMediator(tabLayout, this.viewPager, HistoryTabConfigurator.INSTANCE).attach();
    }
}
