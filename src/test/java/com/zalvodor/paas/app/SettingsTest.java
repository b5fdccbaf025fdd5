/*
 * Tests the My Settings screens against the fake server: tab layout, communication and marketing
 * preferences, the change e-mail form and the change password tab. Each test signs in through the
 * sign-in screen first, then builds the settings activity or a screen started from one of its
 * cards, acts on the form and waits for the resulting dialog. Results are checked both on screen
 * and in the customer record the server keeps. okDialog resets the dialog record before closing
 * one, so the next awaitDialog only matches a dialog opened later.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.mysettings.MySettingsActivity;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationMethodActivity;
import com.zalvodor.paas.app.ui.mysettings.communication.MarketingPreferencesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.api.callback.ApiErrorHelper;
import app.ui.settings.password.ChangePasswordFragment;

/** My Settings: its tabs, communication and marketing preferences, change e-mail, change password. */
public class SettingsTest extends AppTest {
    static final String EMAIL = "ada@example.com";
    static final String PASSWORD = "Passw0rd!";

    /** Signs in on the sign-in screen; true when the services list opens. */
    static boolean signIn(String email, String password) {
        // Success is judged by whether the sign-in screen started another activity; a failed
        // sign-in starts none.
        return shadowOf(signInOnScreen(email, password)).getNextStartedActivity() != null;
    }

    static MySettingsActivity settings(int tab) {
        // Built without an intent, so it relies on the signed-in state already stored.
        MySettingsActivity activity = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // The Communication tab (1) waits for its first card; any other tab only waits for the tab
        // bar, which is already there, so such callers wait for their own content.
        await(() -> activity.findViewById(tab == 1 ? R.id.communicationMethodCardView : R.id.tab_layout) != null);
        return activity;
    }

    /** Taps a card of the Communication tab and opens the screen it starts. */
    private static <T extends Activity> T openFromCommunicationTab(int card, Class<T> screen) {
        MySettingsActivity activity = settings(1);
        activity.findViewById(card).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails early with a clear message when the card starts a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void awaitDialog() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void okDialog() {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing the record before the click makes the latest dialog null until a new one
        // appears, so a later awaitDialog cannot match the one being closed.
        ShadowDialog.reset();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject communication() {
        return server.customer(EMAIL).getAsJsonObject("communication");
    }

    @Test
    public void drawerOpensSettingsWithThreeTabs() {
        assertTrue(signIn(EMAIL, PASSWORD));
        // The dashboard needs an active service, so the first service of the signed-in customer is
        // picked.
        ApiErrorHelper.instance.deviceState.setActiveServicePreferences(
                ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences().get(0));
        cacheTheme();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Calls the drawer's selection handler directly instead of opening the drawer and tapping
        // the item.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_settings));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MySettingsActivity.class.getName(), intent.getComponent().getClassName());

        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class, intent).setup().get();
        TabLayout tabs = settings.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Payment", tabs.getTabAt(0).getText().toString());
        assertEquals("Communication", tabs.getTabAt(1).getText().toString());
        assertEquals("Password", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void communicationMethodSavesSmsOffWhichStaysOnReopen() {
        assertTrue(signIn(EMAIL, PASSWORD));
        CommunicationMethodActivity activity = openFromCommunicationTab(R.id.communicationMethodCardView, CommunicationMethodActivity.class);
        // The preference is set once the load finishes, and the fields below are filled from it.
        await(() -> activity.preference != null);
        assertEquals(EMAIL, activity.emailText.getText().toString());
        assertEquals("0412345678", activity.phoneText.getText().toString());
        assertTrue(activity.smsSwitch.isChecked());

        activity.smsSwitch.performClick();
        activity.findViewById(R.id.savePreferenceButton).performClick();
        awaitDialog();
        assertEquals("Preferences Change Successful!", dialogText(android.R.id.message));
        // The saved SMS flag is read back from the customer record on the server.
        assertFalse(communication().get("communicationSms").getAsBoolean());

        // A fresh activity reloads from the server, so the switch state proves the save persisted.
        CommunicationMethodActivity reopened = Robolectric.buildActivity(CommunicationMethodActivity.class).setup().get();
        await(() -> reopened.preference != null);
        assertFalse(reopened.smsSwitch.isChecked());
        assertTrue(reopened.emailSwitch.isChecked());
    }

    @Test
    public void emailSwitchOffIsRefusedAndSavedOn() {
        assertTrue(signIn(EMAIL, PASSWORD));
        // Email contact is forced on first so the refusal below is tested from a known state.
        communication().addProperty("communicationEmail", true);
        CommunicationMethodActivity activity = Robolectric.buildActivity(CommunicationMethodActivity.class).setup().get();
        await(() -> activity.preference != null);
        activity.emailSwitch.performClick();
        // The refusal dialog appears without waiting, and the switch is put back on.
        assertTrue(dialogText(android.R.id.message).startsWith("Sorry, we need to hold an email address"));
        assertTrue(activity.emailSwitch.isChecked());
        okDialog();

        activity.findViewById(R.id.savePreferenceButton).performClick();
        awaitDialog();
        assertTrue(communication().get("communicationEmail").getAsBoolean());
    }

    @Test
    public void failedLoadShowsRetryAndSaveWaitsForALoad() {
        assertTrue(signIn(EMAIL, PASSWORD));
        String token = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        // An unknown token makes the load fail, so the screen shows its error view instead of the
        // form.
        ApiErrorHelper.instance.deviceState.getAccessToken().setToken("expired");
        CommunicationMethodActivity activity = Robolectric.buildActivity(CommunicationMethodActivity.class).setup().get();
        await(() -> activity.errorHelper.errorView != null);
        assertNull(activity.loaderView);
        // With no preference loaded, save does nothing: no loader and no dialog.
        activity.findViewById(R.id.savePreferenceButton).performClick();
        assertNull(activity.loaderView);
        assertNull(ShadowDialog.getLatestDialog());

        // Restoring the real token lets the retry succeed, which removes the error view and fills
        // the form.
        ApiErrorHelper.instance.deviceState.getAccessToken().setToken(token);
        activity.errorHelper.errorView.findViewById(R.id.errorRetry).performClick();
        await(() -> activity.preference != null);
        assertNull(activity.errorHelper.errorView);
        assertEquals(EMAIL, activity.emailText.getText().toString());
    }

    @Test
    public void marketingPreferencesBothOnStayOnReopen() {
        assertTrue(signIn(EMAIL, PASSWORD));
        MarketingPreferencesActivity activity = openFromCommunicationTab(R.id.marketingPreferencesCardView, MarketingPreferencesActivity.class);
        await(() -> activity.preference != null);
        assertTrue(activity.emailSwitch.isChecked());
        // Marketing starts with email on and SMS off; turning SMS on and saving must leave both on
        // after a reload.
        assertFalse(activity.smsSwitch.isChecked());

        activity.smsSwitch.performClick();
        activity.findViewById(R.id.savePreferenceButton).performClick();
        awaitDialog();
        assertEquals("Preferences Change Successful!", dialogText(android.R.id.message));
        assertTrue(communication().get("marketingSms").getAsBoolean());

        MarketingPreferencesActivity reopened = Robolectric.buildActivity(MarketingPreferencesActivity.class).setup().get();
        await(() -> reopened.preference != null);
        assertTrue(reopened.emailSwitch.isChecked());
        assertTrue(reopened.smsSwitch.isChecked());
    }

    private static void changeEmail(CommunicationChangeEmailAddressActivity activity, String email, String confirm) {
        activity.newEmailField.setText(email);
        activity.confirmEmailField.setText(confirm);
        activity.findViewById(R.id.changeEmailButton).performClick();
    }

    @Test
    public void changeEmailRefusesMismatchAndTakenAddressThenSendsLink() {
        assertTrue(signIn(EMAIL, PASSWORD));
        CommunicationMethodActivity method = Robolectric.buildActivity(CommunicationMethodActivity.class).setup().get();
        method.findViewById(R.id.emailAddressCardView).performClick();
        CommunicationChangeEmailAddressActivity activity = Robolectric.buildActivity(
                CommunicationChangeEmailAddressActivity.class, shadowOf(method).getNextStartedActivity()).setup().get();

        changeEmail(activity, "ada.new@example.com", "ada.old@example.com");
        // The error sits on the TextInputLayout two parents up from the edit text, on the
        // confirmation field only.
        assertEquals("Email Addresses do not match", ((TextInputLayout) activity.confirmEmailField.getParent().getParent()).getError());
        // A mismatch is caught on the device, so no request starts and no loader appears.
        assertNull(activity.loaderView);

        // An address already held by another customer is refused by the server with its own
        // dialog.
        changeEmail(activity, "grace@example.com", "grace@example.com");
        awaitDialog();
        assertEquals("Email Already Used", dialogText(R.id.alertTitle));
        okDialog();

        changeEmail(activity, "ada.new@example.com", "ada.new@example.com");
        awaitDialog();
        assertEquals("Email Sent to ada.new@example.com", dialogText(R.id.alertTitle));
        assertNull(activity.loaderView);
        // The new address is held as pending on the server, not yet written to the customer's
        // e-mail.
        assertEquals("ada.new@example.com", server.customer(EMAIL).get("pendingEmail").getAsString());
    }

    @Test
    public void malformedEmailShowsItsErrorOnSubmitAndOnLeavingTheField() {
        assertTrue(signIn(EMAIL, PASSWORD));
        CommunicationChangeEmailAddressActivity activity = Robolectric.buildActivity(CommunicationChangeEmailAddressActivity.class).setup().get();
        TextInputLayout layout = (TextInputLayout) activity.newEmailField.getParent().getParent();
        changeEmail(activity, "ada.new.example.com", "ada.new.example.com");
        assertEquals("Please enter a valid email address", layout.getError());
        assertNull(activity.loaderView);

        activity.newEmailField.setText("ada@new");
        // Editing the field clears the error, and leaving it checks again, so a malformed entry is
        // flagged both on submit and on losing focus.
        assertNull(layout.getError());
        activity.newEmailField.getOnFocusChangeListener().onFocusChange(activity.newEmailField, false);
        assertEquals("Please enter a valid email address", layout.getError());
        // No request was sent in either case, so nothing is pending.
        assertFalse(server.customer(EMAIL).has("pendingEmail"));
    }

    private static ChangePasswordFragment passwordTab() {
        MySettingsActivity activity = settings(2);
        // The password tab's fragment is awaited by its button, then found by the pager's tag for
        // page 2.
        await(() -> activity.findViewById(R.id.changePasswordBtn) != null);
        return (ChangePasswordFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static void changePassword(ChangePasswordFragment tab, String old, String changed, String confirm) {
        tab.oldPasswordField.setText(old);
        tab.newPasswordField.setText(changed);
        tab.confirmPasswordField.setText(confirm);
        tab.getView().findViewById(R.id.changePasswordBtn).performClick();
    }

    @Test
    public void changePasswordThenOnlyTheNewOneSignsIn() {
        assertTrue(signIn(EMAIL, PASSWORD));
        ChangePasswordFragment tab = passwordTab();
        // An eight-character password with no upper case or digit fails; the message starts with
        // the length rule.
        changePassword(tab, PASSWORD, "weakpass", "weakpass");
        assertTrue(((TextInputLayout) tab.newPasswordField.getParent().getParent()).getError().toString()
                .startsWith("Password must be at least 6 characters"));
        assertNull(tab.loaderView);

        changePassword(tab, "Wrong1234", "NewPass1x", "NewPass1x");
        // A well-formed form sends the request, so the loader shows until the server answers.
        assertNotNull(tab.loaderView);
        awaitDialog();
        // A wrong current password is refused by the server, and its message is shown in the
        // dialog.
        assertEquals("Your current password is incorrect.", dialogText(android.R.id.message));
        assertNull(tab.loaderView);
        okDialog();

        changePassword(tab, PASSWORD, "NewPass1x", "NewPass1x");
        awaitDialog();
        assertEquals("Password Change Successful", dialogText(R.id.alertTitle));
        okDialog();
        // Closing the success dialog sends the user to the dashboard.
        assertEquals(MainActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // After the change the old password fails and the new one signs in; the reset stops the
        // failure dialog from being read by later checks.
        assertFalse(signIn(EMAIL, PASSWORD));
        ShadowDialog.reset();
        assertTrue(signIn(EMAIL, "NewPass1x"));
        // Building the call without running it shows that the new password is not part of the
        // request URL.
        assertFalse(ApiErrorHelper.instance.api.changePassword("token", PASSWORD, "NewPass1x")
                .request().url().toString().contains("NewPass1x"));
    }

    @Test
    public void passwordRuleNeedsLengthLowerUpperDigitAndMatchingConfirmation() {
        assertTrue(signIn(EMAIL, PASSWORD));
        ChangePasswordFragment tab = passwordTab();
        TextInputLayout newLayout = (TextInputLayout) tab.newPasswordField.getParent().getParent();
        TextInputLayout confirmLayout = (TextInputLayout) tab.confirmPasswordField.getParent().getParent();
        // Each fails one rule: five characters, no lower case, no upper case, no digit.
        for (String weak : new String[] {"aB1cd", "ABCDE1", "abcde1", "abcDEF"}) {
            changePassword(tab, PASSWORD, weak, weak);
            assertNotNull(weak, newLayout.getError());
        }
        // A password that keeps every rule clears the error on the new field, so only the
        // confirmation mismatch is reported.
        changePassword(tab, PASSWORD, "abcDE1", "abcDE2");
        assertNull(newLayout.getError());
        assertEquals("Passwords do not match", confirmLayout.getError());

        // An empty current password is flagged on its own field; the mismatch error is cleared and
        // no request is sent.
        changePassword(tab, "", "abcDE1", "abcDE1");
        assertNotNull(((TextInputLayout) tab.oldPasswordField.getParent().getParent()).getError());
        assertNull(confirmLayout.getError());
        assertNull(tab.loaderView);
        // The stored password is unchanged because every attempt in this test was stopped on the
        // device.
        assertEquals(PASSWORD, server.customer(EMAIL).get("password").getAsString());

        TextInputEditText field = tab.newPasswordField;
        field.setText("short");
        // Losing focus runs the same check as submit, so a short entry is flagged before the form
        // is sent.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        assertNotNull(newLayout.getError());
    }
}
