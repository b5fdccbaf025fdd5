/*
 * Drives the home tab end to end against StandInServer. dashboard signs in on the login screen,
 * clicks the service row with the given number and builds MainActivity. Each test then toggles
 * AutoRecharge, cancels a plan change or opens the included-countries dialog, and checks both the
 * screen and the service JSON the server stored. shown collects visible texts and withText finds
 * the first view with an exact text. settle, unlike await, moves looper time forward, which layout
 * and row binding need. Relaunch checks build a second MainActivity to prove that a change was
 * persisted and not only drawn.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.JsonObject;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.callback.ApiErrorHelper;
import app.ui.home.HomeFragment;

/** The home tab's actions: AutoRecharge switch, cancelling a scheduled plan change, included countries. */
public class HomeActionsTest extends AppTest {
    static final String ADA = "0412345678";
    static final String GRACE = "0423456789";

    /** Signs in through the login screen, picks the service on the services list, opens the dashboard. */
    static ActivityController<MainActivity> dashboard(String email, String password, String msn) {
        // The theme is cached before sign-in, so the screens find it in preferences as they would
        // on a later launch.
        cacheTheme();
        PhoneLoginActivity login = signInOnScreen(email, password);
        // The services screen is built from the intent the login screen started, so it receives
        // the same extras the app would pass.
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Rows are filled asynchronously, so the test waits until one shows the number before
        // looking it up for real.
        settle(() -> withText(services.findViewById(R.id.my_recycler_view), msn) != null);
        // The number sits in a child TextView; the loop below climbs its parents to the row view
        // that holds the click listener.
        View row = withText(services.findViewById(R.id.my_recycler_view), msn);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(services).getNextStartedActivity()).setup();
        settle(() -> {
            RecyclerView rows = main.get().findViewById(R.id.homeRecyclerView);
            // Done when home rows are laid out or the "Try again" error state shows, so a refused
            // load still returns and the test can check it.
            return rows != null && rows.getChildCount() > 0 || shown(main.get()).contains("Try again");
        });
        return main;
    }

    /** Runs the main looper with frame time passing (layout, scrolling) until the condition holds. */
    static void settle(BooleanSupplier condition) {
        await(() -> {
            // idleFor advances the looper clock 50 ms per round, running delayed tasks such as
            // layout and animation steps that a plain idle leaves queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The texts shown in the view tree. */
    static List<String> shown(Object where) {
        // An activity is searched from its decor view; anything else must already be a View, or
        // the cast throws ClassCastException.
        View root = where instanceof MainActivity ? ((MainActivity) where).getWindow().getDecorView() : (View) where;
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A hidden view and everything under it are skipped, so the list holds only what a user
        // could see.
        if (!v.isShown()) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    static View withText(View v, String text) {
        // contentEquals compares against the CharSequence directly, spans included; the search is
        // depth-first, returns the first match and ignores visibility.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger on the switch, as the toggle listener only answers a touch. */
    private static void touch(View view) {
        // The pressed state lasts only for the click and is cleared afterwards, so the switch is
        // at rest once the dialog is open.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static AlertDialog dialog() {
        // The cast holds only while the latest dialog is an androidx AlertDialog, as the
        // confirmations here are.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private boolean autoRechargeOnServer(String msn) {
        // Reads the flag the server stored, which proves a request reached it and not just that
        // the switch moved.
        return server.service(msn).get("autoRecharge").getAsBoolean();
    }

    @Test
    public void turningAutoRechargeOnAndConfirmingShowsToastAndStaysOnAfterRelaunch() {
        // Forced off on the server first, so the switch starts unchecked whatever the seed says.
        server.service(ADA).addProperty("autoRecharge", false);
        MainActivity main = dashboard(LoginTest.EMAIL, LoginTest.PASSWORD, ADA).get();
        SwitchMaterial toggle = main.findViewById(R.id.switchAR);
        assertFalse(toggle.isChecked());
        touch(toggle);
        assertEquals("Are you sure you want to turn on AutoRecharge?",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("AutoRecharge for this service has been turned on", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main).contains("Next recharge"));
        assertTrue(autoRechargeOnServer(ADA));

        // Built with no intent, so it must rebuild from stored state; a checked switch proves the
        // change persisted.
        MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> relaunched.findViewById(R.id.switchAR) != null);
        assertTrue(((SwitchMaterial) relaunched.findViewById(R.id.switchAR)).isChecked());
    }

    @Test
    public void cancellingTheAutoRechargeDialogFlipsTheSwitchBackAndSendsNothing() {
        MainActivity main = dashboard(LoginTest.EMAIL, LoginTest.PASSWORD, ADA).get();
        SwitchMaterial toggle = main.findViewById(R.id.switchAR);
        touch(toggle);
        // The seeded service has AutoRecharge on, so the touch turns the switch off and the card
        // already reads "Expires on" while the dialog waits; Cancel must restore "Next recharge".
        assertTrue(shown(main).contains("Expires on"));
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(() -> !dialog().isShowing());
        assertTrue(toggle.isChecked());
        assertTrue(shown(main).contains("Next recharge"));
        // No toast and an unchanged server flag together show that no request was sent.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(autoRechargeOnServer(ADA));
    }

    @Test
    public void autoRechargeRefusedByServerShowsItsMessage() {
        // grace has no card, so the server refuses to turn AutoRecharge on
        MainActivity main = dashboard("grace@example.com", "Hopper#1906", GRACE).get();
        touch(main.findViewById(R.id.switchAR));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal surfaces as an error state with "Try again" and the server's message, not as
        // a toast.
        settle(() -> shown(main).contains("Try again"));
        assertTrue(shown(main).contains("Add a payment method before you turn on AutoRecharge."));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The server flag stays false, matching the refusal.
        assertFalse(autoRechargeOnServer(GRACE));
    }

    @Test
    public void cancellingTheScheduledPlanChangeHidesTheNoticeAlsoAfterRelaunch() {
        MainActivity main = dashboard("grace@example.com", "Hopper#1906", GRACE).get();
        // GRACE's seeded service has a scheduled plan change, so the notice is visible on entry.
        View notice = main.findViewById(R.id.planChangeNotification);
        assertTrue(notice.isShown());
        main.findViewById(R.id.cancelPlanScheduleButton).performClick();
        assertEquals("Cancel scheduled plan change?", ((TextView) dialog().findViewById(R.id.alertTitle)).getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> notice.getVisibility() == View.GONE);
        assertTrue(server.service(GRACE).get("planChangeSchedule").isJsonNull());
        // f0 is the first tab's fragment tag; a null loaderView means its progress view was
        // removed after the request.
        assertNull(((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).loaderView);
        // The cached active service drops its target plan as well, which is what lets the relaunch
        // below hide the notice.
        assertNull(ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanChangeSchedulePreferences().getTargetPlanCode());

        MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> relaunched.findViewById(R.id.planChangeNotification) != null);
        assertFalse(relaunched.findViewById(R.id.planChangeNotification).isShown());
    }

    @Test
    public void internationalCallsWidgetOpensOneCountriesDialogThatCloses() {
        // The service is moved to PLAN_XL_28, the plan this test uses for a widget that opens the
        // countries dialog.
        server.service(ADA).addProperty("planKey", "PLAN_XL_28");
        MainActivity main = dashboard(LoginTest.EMAIL, LoginTest.PASSWORD, ADA).get();
        View widget = main.findViewById(R.id.unlimitedInternationalCallsWidget);
        widget.performClick();
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog") != null);
        // A second click while the dialog is open must not add another. The count below scans all
        // fragments, because findFragmentByTag returns at most one.
        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog");
        long dialogs = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "includedCountriesDialog".equals(f.getTag())).count();
        assertEquals(1, dialogs);
        // Finding one country name shows the dialog text was filled in, not left empty.
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.noDataExtraSubtitleTV)).getText().toString().contains("New Zealand"));
        dialog.requireView().findViewById(R.id.closeButton).performClick();
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("includedCountriesDialog") == null);
        // The home list is still there after closing, so closing the dialog stayed on the tab.
        assertNotNull(main.findViewById(R.id.homeRecyclerView));
    }

    @Test
    public void shorterInternationalLineIsShownWhole() {
        // Edits index 2 of the server's plans array in place, then points the service at that plan
        // by its key, so the dashboard formats these allowances.
        JsonObject plus = server.state().getAsJsonArray("plans").get(2).getAsJsonObject();
        plus.addProperty("internationalCallingAllowance", 50.0);
        plus.addProperty("internationalSmsAllowance", 10.0);
        server.service(ADA).addProperty("planKey", plus.get("key").getAsString());
        MainActivity main = dashboard(LoginTest.EMAIL, LoginTest.PASSWORD, ADA).get();
        // The allowances 50.0 and 10.0 must appear as 50 and 10, in one line that is not cut
        // short.
        assertEquals("50 international minutes plus 10 SMS to 15 selected destinations",
                ((TextView) main.findViewById(R.id.unlimitedInternationalCallsWidget)).getText().toString());
    }
}
