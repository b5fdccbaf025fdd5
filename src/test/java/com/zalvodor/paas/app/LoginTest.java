/*
 * Checks the sign-in screen and the screens it opens, against StandInServer. Tests fill
 * usernameField and passwordField, click the login button, then wait on the main looper for a
 * started activity or a dialog. Success is checked in deviceState: token, logged-in flag and a
 * customer with services. A refusal is checked by comparing the dialog text with refusal() for the
 * same request sent directly, so the expected wording comes from the server. Forgot password and
 * sign up are followed only as far as the intents and dialogs they produce.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.TokenRequest;
import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;
import com.zalvodor.paas.app.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.api.callback.ApiErrorHelper;
import common.util.EndPoint;

/** The sign-in screen: sign in, its checks and refusals, forgot password and sign up. */
public class LoginTest extends AppTest {
    /**
     * The seeded account; HomeActionsTest signs in with these constants too.
     */
    static final String EMAIL = "ada@example.com";
    static final String PASSWORD = "Passw0rd!";

    private PhoneLoginActivity open() {
        // A new screen on each call, after AppTest has cleared session state, so no earlier login
        // carries over.
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    private static void signIn(PhoneLoginActivity activity, String email, String password) {
        activity.usernameField.setText(email);
        activity.passwordField.setText(password);
        // The click runs the field checks and, if they pass, sends a request whose answer arrives
        // on the main looper, so callers must await it.
        activity.findViewById(R.id.loginButton).performClick();
    }

    private static String dialogMessage() {
        // The latest dialog must be an AlertDialog; its standard android.R.id.message view holds
        // the text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signInStoresTokenAndCustomerThenOpensServices() {
        PhoneLoginActivity activity = open();
        signIn(activity, EMAIL, PASSWORD);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ServicesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(ApiErrorHelper.instance.deviceState.getAccessToken().getToken());
        assertTrue(ApiErrorHelper.instance.deviceState.isLoggedIn());
        // The seeded account has at least two services, so this proves the customer was fetched
        // and stored, not just the token.
        assertTrue(ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences().size() >= 2);
    }

    @Test
    public void emptyOrMalformedFieldsShowErrorsAndSendNothing() {
        PhoneLoginActivity activity = open();
        // The EditText's parent is the TextInputLayout's inner frame, so two getParent calls reach
        // the layout that carries the error.
        TextInputLayout name = (TextInputLayout) activity.usernameField.getParent().getParent();
        TextInputLayout password = (TextInputLayout) activity.passwordField.getParent().getParent();
        // Empty fields fail both checks. The second attempt has no @ in the address, so only the
        // email check fails and the password error clears.
        signIn(activity, "", "");
        assertNotNull(name.getError());
        assertNotNull(password.getError());
        signIn(activity, "ada.example.com", PASSWORD);
        assertNotNull(name.getError());
        assertNull(password.getError());
        // No loader and no stored token show that invalid input sent no request.
        assertNull(activity.loaderView);
        assertNull(ApiErrorHelper.instance.deviceState.getAccessToken());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        PhoneLoginActivity activity = open();
        signIn(activity, EMAIL, "wrong-password");
        await(() -> ShadowDialog.getLatestDialog() != null);
        TokenRequest request = new TokenRequest();
        request.setUserName(EMAIL);
        request.setPassword("wrong-password");
        // The expected text is the server's refusal of the same credentials, read through the
        // app's own error parser.
        assertEquals(refusal(EndPoint.getActivationApi().authorize(request)), dialogMessage());
        assertNull(activity.loaderView);
        assertNull(ApiErrorHelper.instance.deviceState.getAccessToken());
    }

    @Test
    public void forgotPasswordSendsLinkAndOkClosesScreen() {
        PhoneLoginActivity login = open();
        login.findViewById(R.id.forgotPasswordButton).performClick();
        // getNextStartedActivity consumes the intent, which is then used to build the screen so it
        // gets the same extras.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        activity.usernameField.setText(EMAIL);
        activity.findViewById(R.id.resendMyPasswordButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The confirmation must name the address the link was sent to.
        assertTrue(dialogMessage().contains(EMAIL));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK must finish the screen; await polls isFinishing until it does.
        await(activity::isFinishing);
    }

    @Test
    public void forgotPasswordForUnknownEmailShowsError() {
        // Built with no intent, since this path does not need the login screen.
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        activity.usernameField.setText("nobody@example.com");
        activity.findViewById(R.id.resendMyPasswordButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(refusal(ApiErrorHelper.instance.api.forgotPassword("nobody@example.com")), dialogMessage());
        // The screen stays open after a refusal, so the address can be corrected.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void signUpLinkOpensWebPage() {
        PhoneLoginActivity activity = open();
        activity.findViewById(R.id.signUp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Only the scheme is checked, so the test does not depend on the configured sign-up
        // address.
        assertTrue(intent.getStringExtra("url").startsWith("https://"));
    }
}
