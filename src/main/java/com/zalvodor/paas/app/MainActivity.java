/*
 * Serves as the signed-in home screen: on creation it routes the user to theme loading, customer
 * fetch, service selection, login or the tabbed dashboard, according to the stored theme key and
 * the device state on ApiErrorHelper.instance. Only the dashboard branch sets the content view and
 * fills viewPager, drawerLayout and the static navigationView and actionBar, which the other
 * methods read. The drawer menu drives onNavigationItemSelected. updatePlanDetails shows the plan
 * in the action bar subtitle and saves a changed plan into the device state.
 */
package com.zalvodor.paas.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.zalvodor.paas.app.model.DeviceState;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import com.zalvodor.paas.app.ui.history.HistoryActivity;
import com.zalvodor.paas.app.ui.mysettings.MySettingsActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.LoginCallback;
import app.api.callback.ThemeApplyCallback;
import app.home.HomePagerAdapter;
import app.home.MainDialogListener;
import app.home.ResolutionResultHandler;
import app.home.TabTitleConfigurator;
import app.ui.binding.DashboardBinding;
import app.ui.pager.ErrorHelper;


public class MainActivity extends ToolbarActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    /**
     * These static fields outlive this instance. Both are assigned only in onCreate's dashboard
     * branch, and updatePlanDetails reads actionBar.
     */
    public static NavigationView navigationView;
    public static ActionBar actionBar;
    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent or empty theme key means no theme is stored yet, so the theme is fetched
        // before any other setup.
        String lastThemeStyleKey = ApiErrorHelper.instance.prefs.getString("paas-app-theme", null);
        if (lastThemeStyleKey == null || lastThemeStyleKey.isEmpty()) {
            showLoader();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
            apiErrorHelper.api.getTheme().enqueue(new ThemeApplyCallback(apiErrorHelper, this));
            // Returning here skips the update check, the routing and the layout, so no content
            // view is set on this path.
            return;
        }

        // Request the in-app update info and hand it to the update handler
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        // The success listener is posted to the main thread and given the same manager instance.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResolutionResultHandler(this, appUpdateManager, 0));

        DeviceState deviceState = ApiErrorHelper.instance.deviceState;
        // A missing device state, a logged-out flag or a missing access token sends the user to
        // phone login instead.
        if (deviceState != null && deviceState.isLoggedIn() && deviceState.getAccessToken() != null) {
            if (deviceState.isLoggedIn() && deviceState.getCustomerPreferences() == null) {
                showLoader();
                // The loader stays up while the asynchronous request runs. showErrorDialog is one
                // place that dismisses it.
                fetchCustomerPreferences(deviceState.getAccessToken());
            } else if (deviceState.getActiveServicePreferences() == null) {
                openServiceSelection();
            } else {

                // Inflates activity_main, sets it as the content view and returns the binding used
                // below to reach the nested toolbar.
                DashboardBinding binding = DataBindingUtil.setContentView(this,
                        R.layout.activity_main);
                bindRootLayout();
                ApiErrorHelper.initSession();
                viewPager = findViewById(R.id.view_pager_2);
                drawerLayout = findViewById(R.id.drawerLayout);
                Toolbar mToolbar = binding.toolbar.toolbar;
                setupToolbar(mToolbar);
                // The toggle links the drawer to the toolbar's navigation button. Without the
                // listener and syncState, the icon would not follow the drawer's open state.
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, mToolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                // register the toggle as a drawer listener
                drawerLayout.addDrawerListener(toggle);
                // sync the toggle's arrow and content description with the drawer state
                toggle.syncState();

                HomePagerAdapter pagerAdapter = new HomePagerAdapter(this);
                viewPager.setAdapter(pagerAdapter);
                TabLayout tabLayout = findViewById(R.id.tab_layout);
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                        tabLayout, viewPager, TabTitleConfigurator.INSTANCE
                );
                // The tab layout is not populated from the pager's adapter until attach is called.
                // TabTitleConfigurator.INSTANCE names each tab.
                tabLayoutMediator.attach();
                navigationView = findViewById(R.id.nav_view);
                // set MainActivity as the item selected listener
                navigationView.setNavigationItemSelectedListener(this);

                actionBar = getSupportActionBar();

                if (actionBar != null) {
                    // A ten-character MSN is shown in 4-3-3 groups, for example 0412345678 becomes
                    // 0412 345 678. That text, plus four spaces and the friendly name, also
                    // becomes the title of drawer item 0.
                    if (ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn().length() == 10) {
                        String msnWithSpace = ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn().substring(0, 4) + " "
                                + ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn().substring(4, 7) + " " + ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn().substring(7, 10);
                        actionBar.setTitle(msnWithSpace);
                        MenuItem msnItem = navigationView.getMenu().getItem(0);
                        msnWithSpace += "    " + ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getFriendlyName();
                        msnItem.setTitle(msnWithSpace);
                    } else {
                        // An MSN of any other length is shown unchanged, and the drawer's first
                        // item keeps its title.
                        actionBar.setTitle(ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn());
                    }

                    // Passing the stored plan values back means updatePlanDetails only sets the
                    // subtitle here, because the names already match and nothing is saved.
                    updatePlanDetails(ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().
                            getPlanDisplayName(), ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().getPriceFormattedForDisplay());

                }
            }
        } else {
            // The new-task and clear-task flags remove this activity's task, so Back cannot return
            // to the dashboard.
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        String tab = getIntent().getStringExtra(("tabName"));
        // viewPager is non-null only when the dashboard was built, so the planChangeTab extra is
        // ignored on every other path. setCurrentItem(2) selects the third page.
        if (tab != null && tab.equals("planChangeTab") && viewPager != null) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each route opens its screen over the dashboard; the service line (item 0) opens nothing.
        int id = item.getItemId();
        // The drawers close first for every item, including items that match no branch.
        drawerLayout.closeDrawers();
        if (id == R.id.nav_services) {
            openServiceSelection();
        } else if (id == R.id.nav_history) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, MySettingsActivity.class));
        } else if (id == R.id.nav_activation) {
            startActivity(new Intent(this, ActivationActivity.class));
        } else if (id == R.id.nav_logout) {
            ApiErrorHelper.instance.logout(this);
        }
        // Returning false leaves the tapped item unmarked as selected in the navigation view.
        return false;
    }

    /**
     * Signed in with no customer stored yet: the customer is fetched, then service selection opens.
     */
    public void fetchCustomerPreferences(TokenResponse accessToken) {
        // The token's string is sent with getService, and LoginCallback receives both the helper
        // and this activity.
        ApiErrorHelper.instance.api.getService(accessToken.getToken())
                .enqueue(new LoginCallback(ApiErrorHelper.instance, this));
    }

    public void openServiceSelection() {
        startActivity(new Intent(this, ServicesActivity.class));
    }

    public void showErrorDialog(ErrorResponseWithStatusCode errorResponse) {
        dismissLoader();
        AlertDialog.Builder mAlertDialogBuilder = BaseActivity.createNoticeDialog(
                this, ErrorHelper.getErrorMessage(errorResponse.getErrorResponse(), this));
        mAlertDialogBuilder.setTitle(null);
        MainDialogListener retryListener = new MainDialogListener(this);
        // A click on the retry button goes to a MainDialogListener bound to this activity.
        mAlertDialogBuilder.setPositiveButton("TRY AGAIN", retryListener);
        mAlertDialogBuilder.create().show();
    }

    public void updatePlanDetails(String planDisplayName, String pricePD) {
        // Requires actionBar to have been set by onCreate's dashboard branch. The subtitle changes
        // on every call, even when the stored plan is unchanged.
        actionBar.setSubtitle(planDisplayName);
        // The names are compared ignoring case, so a change only in letter case neither updates
        // nor saves the plan.
        if (!ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().
                getPlanDisplayName().equalsIgnoreCase(planDisplayName)) {
            ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails()
                    .setPlanDisplayName(planDisplayName);
            // A null price keeps the stored price. Otherwise the string must parse as a double,
            // for example "19.99" gives 19.99.
            if (pricePD != null) {
                ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails()
                        .setPrice(Double.parseDouble(pricePD));
            }
            // Saving happens only inside this branch, after both the name and the price are
            // updated.
            ApiErrorHelper.instance.saveDeviceState(ApiErrorHelper.instance.deviceState);
        }
    }
}
