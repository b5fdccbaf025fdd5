/*
 * Drives the plan tab, plan detail, recharge and history screens end to end against the fake
 * server, then checks both what the screens show and what the server stored. The helpers sign in
 * on a service, build activities from the intents the previous screen started, and read views,
 * dialogs and recycler rows after letting the main looper run. Tests that need other data change
 * the server state before signing in, because the app reads that state when the screens load.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;
import com.zalvodor.paas.app.ui.history.HistoryActivity;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.api.callback.ApiErrorHelper;
import app.plan.change.PlanChangeFragment;

/** The plan tab, plan detail and schedule, recharge and the transaction history. */
public class PlanRechargeHistoryTest extends AppTest {
    private static final String ADA = "0412345678";
    private static final String GRACE = "0423456789";

    /** Signed in as the owner of the service, customer stored, that service active. */
    private static void signedInOn(String msn) throws Exception {
        // Any service other than ADA signs in with the second account, so a new service number
        // needs its own credentials here.
        boolean ada = msn.equals(ADA);
        signedInOn(ada ? LoginTest.EMAIL : "grace@example.com", ada ? LoginTest.PASSWORD : "Hopper#1906", msn);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity activity) {
        // Robolectric removes the intent from the started queue when it is read, so each call
        // returns the next screen only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth first and keeps only shown TextViews, so buttons (also TextViews)
     * appear in layout order and hidden or gone text is left out.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static AlertDialog dialog() {
        // Null until some dialog has been shown; the cast fails if the latest dialog is not an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's positive button (its click arrives through the main looper). */
    private static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dashboard on its plan tab. */
    private static PlanChangeFragment planTab(MainActivity dashboard) {
        // Page 2 of the dashboard pager is the plan tab, and jumping without animation lets the
        // fragment attach straight away.
        dashboard.viewPager.setCurrentItem(2, false);
        await(() -> dashboard.findViewById(R.id.plan_change_30_day_recycler_view) != null);
        // The tag is the pager's "f" plus page position, so it has to change together with the
        // page index above.
        return (PlanChangeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /** Taps an arrow of the plan pager and lets the scroll run its frames. */
    private static void arrow(PlanChangeFragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The card fully shown in the plan pager. */
    private static View shownCard(PlanChangeFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.plan_change_30_day_recycler_view);
        // Only a card that fits wholly on screen counts, so this must run after the scroll has
        // settled; otherwise the position may be -1 or a card partly in view.
        int position = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> keys(PlanChangeFragment tab) {
        // The order and contents of filteredPlans are what the rule tests compare, one plan key
        // per card.
        return tab.filteredPlans.stream().map(PlanDetails::getKey).collect(Collectors.toList());
    }

    /** Signed in on the service, the dashboard's recharge button tapped: the recharge screen. */
    private static RechargeActivity openRecharge(String msn) throws Exception {
        signedInOn(msn);
        MainActivity dashboard = open(MainActivity.class, new Intent());
        RecyclerView home = dashboard.findViewById(R.id.homeRecyclerView);
        // Waits for more than one row so the list holds rows beyond the first before it is
        // scrolled.
        await(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        // The list binds only the rows on screen, so the recharge button in the last row exists
        // only after this scroll.
        home.scrollBy(0, home.getHeight());   // a swipe up to the last row
        await(() -> dashboard.findViewById(R.id.btnRechargeHome) != null);
        dashboard.findViewById(R.id.btnRechargeHome).performClick();
        return open(RechargeActivity.class, started(dashboard));
    }

    /** The day headings of the history list, each with the titles of its rows. */
    private static List<String> history(HistoryActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewPayments);
        // The first and last adapter positions are not day sections, so more than two items means
        // at least one section is present.
        await(() -> list.getAdapter().getItemCount() > 2);
        List<String> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount() - 1; i++) {
            // A view holder exists only for a bound, laid-out row; scrolling to it and idling the
            // looper keeps the lookup below from returning null.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View section = list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder line = new StringBuilder(text(section, R.id.historySectionHeaderTitleTV));
            RecyclerView rows = section.findViewById(R.id.historySectionRecyclerView);
            for (int r = 0; r < rows.getChildCount(); r++) {
                // Only rows carrying a transaction title are added, each after " | ", giving lines
                // like the day heading followed by " | 5GB Data Pack".
                if (rows.getChildAt(r).findViewById(R.id.trxTitle) != null) line.append(" | ").append(text(rows.getChildAt(r), R.id.trxTitle));
            }
            out.add(line.toString());
        }
        return out;
    }

    private static String day(int daysAgo) {
        // Month in full, day padded to two digits, US locale, matching the headings for days older
        // than yesterday.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US));
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void planTabPagesThroughPlansAndConfirmSchedulesTheChangeShownOnHome() throws Exception {
        signedInOn(ADA);
        MainActivity dashboard = open(MainActivity.class, new Intent());
        PlanChangeFragment tab = planTab(dashboard);
        // Starter is the first card, Plus the next; right, right, then left lands back on Plus, so
        // each arrow moves exactly one card.
        assertEquals("Starter 28 Day", text(shownCard(tab), R.id.planCardName));
        arrow(tab, R.id.moveRightButton);
        assertEquals("Plus 28 Day", text(shownCard(tab), R.id.planCardName));
        arrow(tab, R.id.moveRightButton);
        arrow(tab, R.id.moveLeftButton);
        assertEquals("Plus 28 Day", text(shownCard(tab), R.id.planCardName));

        shownCard(tab).findViewById(R.id.buttonChangeToThis).performClick();
        PlanDetailActivity detail = open(PlanDetailActivity.class, started(dashboard));
        assertEquals("Plus 28 Day", text(detail.getWindow().getDecorView(), R.id.txtPlanDuration));
        detail.findViewById(R.id.buttonConfirm).performClick();
        await(() -> dialog() != null);
        assertEquals("Plan change successful", text(dialog().getWindow().getDecorView(), R.id.alertTitle));
        // The loader is cleared once the schedule response has been handled.
        assertNull(detail.loaderView);
        // The server now holds a schedule whose target is the plan behind the "Plus 28 Day" card.
        assertEquals("PLAN_L_28", server.service(ADA).getAsJsonObject("planChangeSchedule").get("targetPlanCode").getAsString());

        // Closing the success dialog starts the dashboard, whose home screen must then show the
        // pending plan change notice.
        confirm();
        MainActivity home = open(MainActivity.class, started(detail));
        await(() -> home.findViewById(R.id.planChangeNotification) != null
                && home.findViewById(R.id.planChangeNotification).isShown());
    }

    @Test
    public void rechargeWithScheduledPlanPaysForItChangesThePlanAndAddsTheTransaction() throws Exception {
        // A schedule created a day earlier makes the recharge screen offer the scheduled plan
        // instead of the current one.
        server.service(ADA).add("planChangeSchedule", json("{targetPlanCode: 'PLAN_L_28', source: 'android-native-app',"
                + " createdDate: '" + OffsetDateTime.now().minusDays(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) + "'}"));
        RechargeActivity recharge = openRecharge(ADA);
        assertEquals("Plus 28 Day", text(recharge.getWindow().getDecorView(), R.id.txtPlanDuration));
        recharge.findViewById(R.id.buttonConfirm).performClick();
        assertEquals("Confirm Recharge: " + ADA, text(dialog().getWindow().getDecorView(), R.id.alertTitle));
        confirm();
        // The result dialog replaces the confirmation dialog, so the wait polls the latest dialog
        // until its text changes.
        await(() -> texts(dialog().getWindow().getDecorView()).contains("Recharge Successful!"));
        assertNull(recharge.loaderView);

        assertEquals("PLAN_L_28", server.service(ADA).get("planKey").getAsString());
        // A successful recharge applies the scheduled plan and clears the schedule, leaving a JSON
        // null rather than removing the field.
        assertTrue(server.service(ADA).get("planChangeSchedule").isJsonNull());
        // Index 0 holds the newest transaction, so this is the one the recharge just added.
        JsonObject newest = server.transactions(ADA).get(0).getAsJsonObject();
        assertEquals("PLAN_CHANGE", newest.get("action").getAsString());
        assertEquals(40.0, newest.get("amountPaid").getAsDouble(), 0.001);
        assertTrue(newest.get("createdDate").getAsString().startsWith(LocalDate.now().toString()));

        // The second confirm closes the success dialog, which starts the dashboard showing the new
        // plan and its data balance.
        confirm();
        MainActivity dashboard = open(MainActivity.class, started(recharge));
        assertEquals("Plus 28 Day", dashboard.getSupportActionBar().getSubtitle());
        await(() -> dashboard.findViewById(R.id.dataBalanceString) != null);
        assertEquals("60.0GB", text(dashboard.getWindow().getDecorView(), R.id.dataBalanceString));
    }

    @Test
    public void rechargeScreenOpensDisclaimerCriticalInformationAndThePlanTab() throws Exception {
        RechargeActivity recharge = openRecharge(ADA);
        recharge.findViewById(R.id.disclaimerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The disclaimer is a dialog fragment found by its tag, present only after the looper has
        // run the transaction.
        Fragment disclaimer = recharge.getSupportFragmentManager().findFragmentByTag("rechargeDisclaimerDialog");
        assertTrue(texts(disclaimer.getView()).contains("DISCLAIMER"));

        recharge.findViewById(R.id.CISButton).performClick();
        Intent page = started(recharge);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://carrier.example/home/page/critical-information", page.getStringExtra("url"));

        recharge.findViewById(R.id.buttonChangePlan).performClick();
        MainActivity dashboard = open(MainActivity.class, started(recharge));
        // Change Plan returns to the dashboard already on its plan tab, page 2.
        assertEquals(2, dashboard.viewPager.getCurrentItem());
        assertEquals("Starter 28 Day", text(shownCard(planTab(dashboard)), R.id.planCardName));
    }

    @Test
    public void historyListsTransactionsUnderTheirDayHeadingsNewestFirst() throws Exception {
        signedInOn(ADA);
        // Newest day first; the oldest day holds two transactions under one heading.
        assertEquals(Arrays.asList(
                day(8) + " | $10 Extras Credit",
                day(10) + " | 5GB Data Pack",
                day(16) + " | Everyday 28 Day",
                day(44) + " | Everyday 28 Day | Starter 28 Day"), history(open(HistoryActivity.class, new Intent())));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void planTabKeepsPlansWithinPriceAndDataCapsButNotTheCurrentOneCheapestFirst() throws Exception {
        JsonArray plans = server.state().getAsJsonArray("plans");
        plans.add(json("{key: 'PLAN_XS_7', planDisplayName: 'Mini 7 Day', validity: 7, price: 8.0, standardDataInMb: 2048}"));
        plans.add(json("{key: 'PLAN_PRICEY', validity: 28, price: 1000.01, standardDataInMb: 2048}"));
        // 1001 GB is 1001 × 1024 = 1025024 MB, one MB over what PLAN_CAP carries, so HUGE falls
        // outside the data cap while CAP stays inside it.
        plans.add(json("{key: 'PLAN_HUGE', validity: 28, price: 100.0, standardDataInMb: 1025024}"));   // 1001 GB
        // PLAN_CAP sits exactly at price 1000.0 and one MB under the data cap, while PLAN_PRICEY
        // at 1000.01 is a cent over, so both caps are checked at their edge.
        plans.add(json("{key: 'PLAN_CAP', validity: 28, price: 1000.0, standardDataInMb: 1025023}"));   // 1000 GB and 1023 MB
        signedInOn(ADA);
        PlanChangeFragment tab = planTab(open(MainActivity.class, new Intent()));
        // Sorted by price, so the $8 seven-day plan comes first and CAP last; PRICEY and HUGE are
        // dropped, and so is the service's current plan.
        assertEquals(Arrays.asList("PLAN_XS_7", "PLAN_S_28", "PLAN_L_28", "PLAN_XL_28", "PLAN_L_365", "PLAN_CAP"), keys(tab));
        assertEquals("Mini 7 Day", text(shownCard(tab), R.id.planCardName));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.moveLeftButton).getVisibility());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.moveRightButton).getVisibility());
    }

    @Test
    public void planArrowsHideWithFewerThanTwoPlans() throws Exception {
        for (JsonElement plan : server.state().getAsJsonArray("plans")) {
            // Plans above $30 are pushed past the price cap; the $30 current plan survives the
            // price rule but is left out as the current plan, leaving only Starter.
            if (plan.getAsJsonObject().get("price").getAsDouble() > 30) plan.getAsJsonObject().addProperty("price", 1500.0);
        }
        signedInOn(ADA);
        PlanChangeFragment tab = planTab(open(MainActivity.class, new Intent()));
        assertEquals(Arrays.asList("PLAN_S_28"), keys(tab));
        // Both arrows are INVISIBLE rather than GONE, so the card keeps its place in the layout.
        assertEquals(View.INVISIBLE, tab.getView().findViewById(R.id.moveLeftButton).getVisibility());
        assertEquals(View.INVISIBLE, tab.getView().findViewById(R.id.moveRightButton).getVisibility());
    }

    @Test
    public void refusedScheduleShowsTheFailureDialogAndStoresNothing() throws Exception {
        signedInOn(ADA);
        MainActivity dashboard = open(MainActivity.class, new Intent());
        PlanChangeFragment tab = planTab(dashboard);
        // the plan leaves the catalogue after the app has listed it
        server.state().getAsJsonArray("plans").remove(0);
        shownCard(tab).findViewById(R.id.buttonChangeToThis).performClick();
        PlanDetailActivity detail = open(PlanDetailActivity.class, started(dashboard));
        detail.findViewById(R.id.buttonConfirm).performClick();
        await(() -> dialog() != null);
        // Title, message and then the button label, in the order texts() walks the dialog.
        assertEquals(Arrays.asList("Plan change did not succeed", "Plan change was not successful", "Close"),
                texts(dialog().getWindow().getDecorView()));
        assertNull(detail.loaderView);
        // A refused request must leave the schedule field null on the server.
        assertTrue(server.service(ADA).get("planChangeSchedule").isJsonNull());
    }

    @Test
    public void rechargeScreenShowsTheScheduledPlanElseTheCurrentOneAndTheNoteOnlyWithAutoRecharge() throws Exception {
        RechargeActivity current = openRecharge(ADA);
        List<String> shown = texts(current.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("Everyday 28 Day", "30.00", "Everyday 28 Day gives you:",
                "30GB data allowance", "Recharges are at $30.00")));
        // ADA's recharge screen shows the current plan and the reminder note; GRACE's shows only
        // the scheduled plan and hides the note entirely.
        assertTrue(current.findViewById(R.id.txtNoteAReminder).isShown());

        // Grace: on Starter ($15) with Everyday ($30) scheduled, AutoRecharge off
        RechargeActivity scheduled = openRecharge(GRACE);
        shown = texts(scheduled.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("Everyday 28 Day", "30.00", "30GB data allowance", "Recharges are at $30.00")));
        assertTrue(!shown.contains("Starter 28 Day") && !shown.contains("5GB data allowance"));
        assertEquals(View.GONE, scheduled.findViewById(R.id.txtNoteAReminder).getVisibility());
    }

    @Test
    public void refusedRechargeShowsTheServerMessageAndChargesNothing() throws Exception {
        RechargeActivity recharge = openRecharge(GRACE);
        // Counting the transactions first lets the test prove the refused recharge added none.
        int orders = server.transactions(GRACE).size();
        recharge.findViewById(R.id.buttonConfirm).performClick();
        confirm();
        // The dialog shows the server's own refusal text rather than a fixed message.
        await(() -> texts(dialog().getWindow().getDecorView()).contains("Add a payment method before you recharge."));
        assertNull(recharge.loaderView);
        assertEquals(orders, server.transactions(GRACE).size());
        assertEquals("PLAN_S_28", server.service(GRACE).get("planKey").getAsString());
    }

    @Test
    public void historyHeadsTodayAndYesterdayByNameAndGroupsOrdersOfOneDay() throws Exception {
        JsonArray orders = server.service(ADA).getAsJsonArray("orders");
        OffsetDateTime now = OffsetDateTime.now();
        // Times now, 00:01 today and one day back; within a day the later order is listed first.
        OffsetDateTime[] at = {now, now.withHour(0).withMinute(1), now.minusDays(1)};
        String[] names = {"Today late", "Today early", "Yesterday's"};
        for (int i = 0; i < at.length; i++) {
            // Copies the first stored order so every other field stays valid, and only the title
            // and time differ.
            JsonObject order = orders.get(0).getAsJsonObject().deepCopy();
            order.addProperty("currentPlan", names[i]);
            // Formatted with offset and no fractional seconds, like the stored orders.
            order.addProperty("createdDate", at[i].format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
            orders.add(order);
        }
        signedInOn(ADA);
        List<String> sections = history(open(HistoryActivity.class, new Intent()));
        // Today and yesterday are headed by name; older days keep the formatted date, as with the
        // day eight back.
        assertEquals(Arrays.asList("Today | Today late | Today early", "Yesterday | Yesterday's", day(8) + " | $10 Extras Credit"),
                sections.subList(0, 3));
    }
}
