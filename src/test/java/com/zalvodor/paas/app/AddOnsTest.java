/*
 * Robolectric tests cover the dashboard's add-ons tab, the pack-list screen opened from its cards,
 * and buying a pack. The main screen's controller is kept in a field so a test can stop it when a
 * pack screen opens and restart it afterwards to see refreshed balances. Helpers scroll a card
 * into view and return its shown texts, open the pack screen from whichever extras button a card
 * has, and confirm a purchase dialog. Expected values are read back from the test server's stored
 * service data.
 */
package com.zalvodor.paas.app;

import static com.zalvodor.paas.app.HomeActionsTest.ADA;
import static com.zalvodor.paas.app.HomeActionsTest.GRACE;
import static com.zalvodor.paas.app.HomeActionsTest.dashboard;
import static com.zalvodor.paas.app.HomeActionsTest.settle;
import static com.zalvodor.paas.app.HomeActionsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.Restriction;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import app.addons.AddOnsFragment;

/** The add-ons tab, the pack list of a category and buying a pack. */
public class AddOnsTest extends AppTest {
    /**
     * Set by addOnsTab. openPacks pauses and stops it, and tests restart it to return to the tab.
     */
    private ActivityController<MainActivity> main;

    private AddOnsFragment addOnsTab(String email, String password, String msn) {
        main = dashboard(email, password, msn);
        // Page 1 is the add-ons tab. Switching without smooth scrolling lets its fragment be
        // created right away, and it is then found by the tag the pager gives position 1.
        main.get().viewPager.setCurrentItem(1, false);
        settle(() -> main.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        AddOnsFragment tab = (AddOnsFragment) main.get().getSupportFragmentManager().findFragmentByTag("f1");
        // Waits for the adapter and at least one laid-out card.
        settle(() -> tab.adapter != null && cards(tab).getChildCount() > 0);
        return tab;
    }

    private static RecyclerView cards(AddOnsFragment tab) {
        return tab.requireView().findViewById(R.id.addonsRecyclerView);
    }

    /** The texts of the card at that position, scrolled into view. */
    private static List<String> card(AddOnsFragment tab, int position) {
        // Each pass returns true once the holder exists; otherwise it scrolls toward the position
        // and tries again.
        settle(() -> {
            if (cards(tab).findViewHolderForAdapterPosition(position) != null) return true;
            cards(tab).scrollToPosition(position);
            return false;
        });
        return shown(cards(tab).findViewHolderForAdapterPosition(position).itemView);
    }

    /** "Expires on dd/MM/yyyy" and the days left for a stored add-on balance of the server. */
    private String expiry(String msn, String category) {
        // Reads the stored expiresOn date, formats it the way the card does, and counts days from
        // today. A date 30 days ahead gives a string ending ", 30 days left".
        LocalDate day = LocalDate.parse(server.service(msn).getAsJsonObject("addons").getAsJsonObject(category).get("expiresOn").getAsString());
        return "Expires on " + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + ", "
                + ChronoUnit.DAYS.between(LocalDate.now(), day) + " days left";
    }

    private DataExtrasActivity openPacks(AddOnsFragment tab, int position) {
        card(tab, position);
        View item = cards(tab).findViewHolderForAdapterPosition(position).itemView;
        // The extras button's id depends on the card kind, so every candidate id present on the
        // item is clicked.
        for (int id : new int[] {R.id.dialExtraButton, R.id.dataExtraButton, R.id.noExtraButton}) {
            if (item.findViewById(id) != null) item.findViewById(id).performClick();
        }
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DataExtrasActivity.class.getName(), intent.getComponent().getClassName());
        // Stopping the main screen mirrors it going to the background behind the pack screen, so a
        // later restart can reload the tab.
        main.pause().stop();
        DataExtrasActivity packs = Robolectric.buildActivity(DataExtrasActivity.class, intent).setup().get();
        settle(() -> packList(packs).getAdapter() != null && packList(packs).getChildCount() > 0);
        return packs;
    }

    private static RecyclerView packList(DataExtrasActivity packs) {
        return packs.findViewById(R.id.data_extras_recycler_view);
    }

    /** The pack wholly in view. */
    private static int pack(DataExtrasActivity packs) {
        // LinearLayoutManager returns -1 when no pack is wholly visible.
        return ((LinearLayoutManager) packList(packs).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private static void buy(DataExtrasActivity packs, int position) {
        packList(packs).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.buttonBuyExtras).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the purchase, then waits until a newer dialog (success or error) has replaced
        // the confirmation.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != confirm);
    }

    private static void tapLink(TextView text, String link) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // A span is matched by the exact text it covers, and its onClick is invoked directly
            // instead of simulating a touch.
            if (link.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                span.onClick(text);
                return;
            }
        }
        // Fails the test when no span covers that text.
        throw new AssertionError("no link " + link);
    }

    private static String opened(FragmentActivity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Fails unless a web view was started, and returns the url it was given.
        return intent.getStringExtra("url");
    }

    private static void countriesDialogShown(FragmentActivity in) {
        settle(() -> in.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog") != null);
        in.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog").requireView().findViewById(R.id.closeButton).performClick();
        // Closes the dialog and waits until it is gone, so later checks in the same activity start
        // without it.
        settle(() -> in.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog") == null);
    }

    @Test
    public void tabShowsOneCardPerAddOnBalanceWithExpiryAndDaysLeft() {
        AddOnsFragment tab = addOnsTab(LoginTest.EMAIL, LoginTest.PASSWORD, ADA);
        // Three cards: data extras, international extras and extras credit.
        assertEquals(3, tab.adapter.getItemCount());
        List<String> data = card(tab, 0);
        assertTrue(data.contains("DATA EXTRAS"));
        assertTrue(data.contains("3.0GB"));
        assertTrue(data.contains(expiry(ADA, "DATA")));
        assertTrue(data.contains("Buy more"));
        List<String> international = card(tab, 1);
        assertTrue(international.contains("You have no International extras selected."));
        assertTrue(international.contains("Buy now"));
        List<String> credit = card(tab, 2);
        assertTrue(credit.contains("Extras credit"));
        // The credit card joins the expiry with ". " instead of ", " and ends with a full stop.
        assertTrue(credit.contains("$7.50 available. " + expiry(ADA, "REAL_MONEY").replace(", ", ". ") + "."));
    }

    @Test
    public void buyingTheSecondDataPackAddsItsAllowanceToTheTab() {
        AddOnsFragment tab = addOnsTab(LoginTest.EMAIL, LoginTest.PASSWORD, ADA);
        DataExtrasActivity packs = openPacks(tab, 0);
        assertEquals("Data extras", packs.getTitle().toString());
        assertEquals(3, packList(packs).getAdapter().getItemCount());   // DATA packs only
        // Moves one pack right and waits until pack 1 is wholly in view before buying it.
        packs.findViewById(R.id.moveRightButton).performClick();
        settle(() -> pack(packs) == 1);
        buy(packs, 1);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Extras Pack purchased successfully", ((TextView) done.findViewById(R.id.alertTitle)).getText().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(packs::isFinishing);
        // The new pack's allowance is added to the existing one: 3072 + 5120 = 8192. The tab shows
        // 3072 as 3.0GB, so 8192 should show as 8.0GB.
        assertEquals(3072 + 5120, server.service(ADA).getAsJsonObject("addons").getAsJsonObject("DATA").get("remaining").getAsInt());

        // Bringing the main screen back lets the tab reload the new balance.
        main.restart().resume();
        settle(() -> card(tab, 0).contains("8.0GB"));
    }

    @Test
    public void refusedPurchaseShowsTheServerMessageAndStays() {
        // This account is refused by the server when it buys.
        AddOnsFragment tab = addOnsTab("grace@example.com", "Hopper#1906", GRACE);
        DataExtrasActivity packs = openPacks(tab, 0);
        buy(packs, 0);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add a payment method before you buy extras.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(packs.isFinishing());
        // The refused purchase left the stored data balance at 0.
        assertEquals(0, server.service(GRACE).getAsJsonObject("addons").getAsJsonObject("DATA").get("remaining").getAsInt());
    }

    @Test
    public void infoLinksOpenTheCountriesDialogAndThePricingAndFaqPages() {
        AddOnsFragment tab = addOnsTab(LoginTest.EMAIL, LoginTest.PASSWORD, ADA);
        card(tab, 1);
        // The international card has no extras, so its link sits in the subtitle.
        tapLink(cards(tab).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.noExtraSubtitle), "Tap here");
        countriesDialogShown(main.get());

        DataExtrasActivity international = openPacks(tab, 1);
        assertEquals(2, packList(international).getAdapter().getItemCount());
        tapLink(international.binding.titleText, "Tap here");
        countriesDialogShown(international);

        // openPacks pauses and stops the main screen again, so it must be restarted first.
        main.restart().resume();
        DataExtrasActivity credit = openPacks(tab, 2);
        tapLink(credit.binding.titleText, "pricing table");
        assertEquals("https://telco.example/home/page/pricing", opened(credit));
        tapLink(credit.binding.titleText, "Northwind Link Care Tea");
        assertEquals("https://telco.example/home/page/faq", opened(credit));
    }

    @Test
    public void pagerButtonsStopAtBothEnds() {
        AddOnsFragment tab = addOnsTab(LoginTest.EMAIL, LoginTest.PASSWORD, ADA);
        DataExtrasActivity credit = openPacks(tab, 2);
        assertEquals(2, packList(credit).getAdapter().getItemCount());
        credit.findViewById(R.id.moveLeftButton).performClick();
        // A condition that is always true gives pending UI work one pass; moving left from the
        // first pack leaves it at 0.
        settle(() -> true);
        assertEquals(0, pack(credit));
        credit.findViewById(R.id.moveRightButton).performClick();
        settle(() -> pack(credit) == 1);
        credit.findViewById(R.id.moveRightButton).performClick();
        settle(() -> true);
        // Moving right from the last pack leaves it at 1.
        assertEquals(1, pack(credit));
        credit.findViewById(R.id.moveLeftButton).performClick();
        settle(() -> pack(credit) == 0);
    }

    @Test
    public void cardsWithoutRestrictionOfferBuyingAndBlockedOnesShowPurchasing() {
        AddOnsFragment tab = addOnsTab(LoginTest.EMAIL, LoginTest.PASSWORD, ADA);
        ServiceNetworkBalance balance = tab.viewModel.balanceLiveData.getValue();
        // Feeds the current balance back through onBalance with no restriction, so every card
        // offers buying.
        balance.setRestriction(null);
        tab.viewModel.onBalance(balance);
        assertTrue(card(tab, 0).contains("Buy more"));
        assertTrue(card(tab, 1).contains("Buy now"));
        assertTrue(card(tab, 2).contains("Buy now"));

        Restriction blocked = new Restriction();
        // Blocking recharge makes the data and credit cards show Purchasing, and the international
        // card loses its Buy now.
        blocked.setCanRecharge(false);
        balance.setRestriction(blocked);
        tab.viewModel.onBalance(balance);
        assertTrue(card(tab, 0).contains("Purchasing"));
        assertFalse(card(tab, 1).contains("Buy now"));
        assertTrue(card(tab, 2).contains("Purchasing"));
    }
}
