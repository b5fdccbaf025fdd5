/*
 * Drives the signed-in part of the app under Robolectric against the `server` the base class
 * provides. Each test signs in through the base-class helpers, builds a screen with `open`, and
 * then checks three things: where the app routes next (through the shadow's next-started intent),
 * what the action bar and balance views show, and what `ApiErrorHelper.instance` holds.
 * Asynchronous loads are waited out with `await` before anything is read. The expected numbers,
 * plan names and balances are the fixture data that server returns.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import com.zalvodor.paas.app.ui.history.HistoryActivity;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;
import com.zalvodor.paas.app.ui.mysettings.MySettingsActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.callback.ApiErrorHelper;

/** The signed-in shell: routing, service selection, the dashboard, its drawer and home balances. */
public class ShellTest extends AppTest {

    /**
     * Signs in with `LoginTest`'s account and takes no service number, so no service is chosen;
     * the routing test needs this to watch the app fetch the customer itself.
     */
    private static TokenResponse signIn() throws Exception {
        return signInByApi(LoginTest.EMAIL, LoginTest.PASSWORD);
    }

    /**
     * A null `msn` leaves no active service, which the services-list tests need. A number makes
     * that service active, so a new dashboard opens straight onto it.
     */
    private static void signedInOn(String msn) throws Exception {
        signedInOn(LoginTest.EMAIL, LoginTest.PASSWORD, msn);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // `setup()` runs create, start, postCreate, resume and visible, so the views are attached
        // before a test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String startedClass(Activity activity) {
        // `getNextStartedActivity` consumes the intent, so a second call yields the next start or
        // null. Tests that only wait for a start use `peekNextStartedActivity`, which leaves the
        // intent for this helper.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String dataLeft(MainActivity dashboard) {
        // The balance view appears only after the balance request answers, so reading it without
        // waiting could find null.
        await(() -> dashboard.findViewById(R.id.dataBalanceString) != null);
        return ((TextView) dashboard.findViewById(R.id.dataBalanceString)).getText().toString();
    }

    private static Intent tapService(ServicesActivity services, String msn) {
        RecyclerView list = services.findViewById(R.id.my_recycler_view);
        int i = 0;
        while (!services.customerPreferences.getServicesPreferences().get(i).getMsn().equals(msn)) i++;
        // `findViewHolderForAdapterPosition` gives null for rows that are not laid out, so the
        // service must be among the rows on screen.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        return shadowOf(services).getNextStartedActivity();
    }

    @Test
    public void activeServiceFromTheListOpensDashboard() throws Exception {
        signedInOn(null);
        ServicesActivity services = open(ServicesActivity.class, new Intent());
        MainActivity dashboard = open(MainActivity.class, tapService(services, "0412345678"));
        // The ten-digit number is grouped 4-3-3: "0412345678" becomes "0412 345 678".
        assertEquals("0412 345 678", dashboard.getSupportActionBar().getTitle());
        assertEquals("Everyday 28 Day", dashboard.getSupportActionBar().getSubtitle());
        assertEquals(3, ((TabLayout) dashboard.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("20.0GB", dataLeft(dashboard));
        // Tapping the row also made it the active service in the shared device state.
        assertEquals("0412345678", ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn());
    }

    @Test
    public void inactiveServiceOpensActivationPage() throws Exception {
        signedInOn(null);
        ServicesActivity services = open(ServicesActivity.class, new Intent());
        Intent intent = tapService(services, "0498765432");
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("url"));
    }

    @Test
    public void relaunchWhileSignedInGoesStraightToDashboard() throws Exception {
        signedInOn("0412345678");
        MainActivity dashboard = open(MainActivity.class, new Intent());
        // Null means the dashboard started no routing screen and stayed where it was.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("0412 345 678", dashboard.getSupportActionBar().getTitle());
        // the session sync: add-ons cached, translations loaded
        await(() -> ApiErrorHelper.optusAddOns != null && !ApiErrorHelper.instance.translations.isEmpty());
    }

    @Test
    public void drawerOpensEachScreenAndLogoutEndsTheSession() throws Exception {
        signedInOn("0412345678");
        MainActivity dashboard = open(MainActivity.class, new Intent());
        dataLeft(dashboard);
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // The first drawer item joins the grouped number and the service's name with four spaces.
        assertEquals("0412 345 678    Ada's phone", nav.getMenu().getItem(0).getTitle().toString());
        int[] items = {R.id.nav_services, R.id.nav_history, R.id.nav_settings, R.id.nav_activation};
        Class<?>[] screens = {ServicesActivity.class, HistoryActivity.class, MySettingsActivity.class, ActivationActivity.class};
        for (int i = 0; i < items.length; i++) {
            // `performIdentifierAction` runs the item's handler as a drawer tap would.
            // `startedClass` consumes each start, so every loop step sees only its own screen.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), startedClass(dashboard));
        }
        // The token is read before logout so it can be tried against the server afterwards.
        String token = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), startedClass(dashboard));
        // The server rejects the old token with 401, so logout ended the session on the server,
        // not only on the device.
        assertEquals(401, ApiErrorHelper.instance.api.getService(token).execute().code());
        // A fresh dashboard after logout routes to login at once.
        assertEquals(PhoneLoginActivity.class.getName(), startedClass(open(MainActivity.class, new Intent())));
    }

    @Test
    public void homeBalancesFollowTheActiveService() throws Exception {
        signedInOn("0433222111");
        MainActivity dashboard = open(MainActivity.class, new Intent());
        assertEquals("0433 222 111", dashboard.getSupportActionBar().getTitle());
        assertEquals("10.0GB", dataLeft(dashboard));
    }

    @Test
    public void failedBalanceShowsInlineErrorAndRetryLoads() throws Exception {
        signedInOn("0412345678");
        // With the server stopped before the dashboard opens, the balance request fails and the
        // inline retry view is shown.
        server.stop();
        MainActivity dashboard = open(MainActivity.class, new Intent());
        await(() -> dashboard.findViewById(R.id.errorRetry) != null);
        // `server` is reassigned so the field holds the running instance again.
        server = startServer();
        dashboard.findViewById(R.id.errorRetry).performClick();
        assertEquals("20.0GB", dataLeft(dashboard));
        assertNull(dashboard.findViewById(R.id.errorRetry));
    }

    @Test
    public void routingFetchesCustomerFirstThenNeedsAnActiveService() throws Exception {
        signIn();
        // With the theme cached, the dashboard skips the theme fetch and restart that `StartTest`
        // covers, and goes straight to routing.
        cacheTheme();
        MainActivity noCustomer = open(MainActivity.class, new Intent());
        // The first dashboard must wait while the customer is fetched. The second routes with no
        // wait, because the customer is already held and there is still no active service.
        await(() -> shadowOf(noCustomer).peekNextStartedActivity() != null);
        assertEquals(ServicesActivity.class.getName(), startedClass(noCustomer));
        assertTrue(ApiErrorHelper.instance.deviceState.isLoggedIn());

        MainActivity noActiveService = open(MainActivity.class, new Intent());
        assertEquals(ServicesActivity.class.getName(), startedClass(noActiveService));
    }

    @Test
    public void numberIsGroupedOnlyWhenItHasTenDigits() throws Exception {
        signedInOn("0412345678");
        // Nine digits: the title keeps the number ungrouped.
        ApiErrorHelper.instance.deviceState.getActiveServicePreferences().setMsn("041234567");
        MainActivity dashboard = open(MainActivity.class, new Intent());
        assertEquals("041234567", dashboard.getSupportActionBar().getTitle());
    }

    @Test
    public void planSummaryIsStoredOnlyWhenTheNameDiffers() throws Exception {
        signedInOn("0412345678");
        MainActivity dashboard = open(MainActivity.class, new Intent());
        ServicePreferences active = ApiErrorHelper.instance.deviceState.getActiveServicePreferences();
        // "EVERYDAY 28 DAY" differs from the stored name only in letter case, so nothing is
        // stored: the name stays and the price stays 30.0, not 99.00.
        dashboard.updatePlanDetails("EVERYDAY 28 DAY", "99.00");
        assertEquals("Everyday 28 Day", active.getPlanDetails().getPlanDisplayName());
        assertEquals(30.0, active.getPlanDetails().getPrice(), 0.001);
        dashboard.updatePlanDetails("Plus 28 Day", "40.00");
        assertEquals("Plus 28 Day", dashboard.getSupportActionBar().getSubtitle());
        assertEquals(40.0, active.getPlanDetails().getPrice(), 0.001);
        // The new plan is also persisted in the prefs under "zalvodor-device-state".
        assertTrue(ApiErrorHelper.instance.prefs.getString("zalvodor-device-state", "").contains("Plus 28 Day"));
    }
}
