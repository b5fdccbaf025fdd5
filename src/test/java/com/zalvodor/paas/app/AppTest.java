/*
 * Gives every app test a common base. Before each test it starts StandInServer on the port of the
 * app's api_base_url string, resets its data and puts ApiErrorHelper's and ThemeConfig's static
 * fields back to their start values, so session state begins as in a fresh process. After each
 * test it runs the main looper until it stays idle. Subclasses reach a signed-in state either
 * through the login screen (signInOnScreen) or straight through the API (signInByApi, signedInOn),
 * then wait with await. refusal supplies the server's own wording, so expected texts are not
 * hard-coded.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.TokenRequest;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.server.StandInServer;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.api.callback.ApiErrorHelper;
import app.ui.theme.ThemeConfig;
import common.util.EndPoint;

/**
 * Base of the app's tests: the stand-in server runs, seeded afresh, and the app's static session
 * state starts as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void freshState() {
        // reset runs after start, so each test sees the seeded data rather than whatever an
        // earlier test left behind.
        server = startServer();
        server.reset();
        // Static fields outlive a test in the same JVM, so they are cleared by hand; otherwise a
        // later test would inherit the previous test's sync flag, cached values or theme state.
        ApiErrorHelper.syncDone = false;
        ApiErrorHelper.optusAddOns = null;
        ThemeConfig.initialized = false;
    }

    /** Lets the answers still on their way arrive while this test's screens are there. */
    @After
    public void letAnswersArrive() {
        // Ends only after a run of idle checks. A busy looper sets quiet back to 0, and the loop's
        // ++ makes it 1. Example: busy at quiet=3 gives 0, then 1, and idle passes at 1, 2, 3 and
        // 4 are needed before it exits, at least 80 ms of quiet.
        for (int quiet = 0; quiet < 5; quiet++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quiet = 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background network threads time to post their answers before the
                // looper is checked again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so an interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The stand-in back end, where the app's api_base_url setting points. */
    protected static StandInServer startServer() {
        // Only the port is taken from the configured URL, so the app's own requests reach this
        // server without any settings change.
        return StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    /** Signs in on the sign-in screen; returns it once it has started the next screen or shown a dialog. */
    protected static PhoneLoginActivity signInOnScreen(String email, String password) {
        // setup() takes the activity through create, start and resume, so its fields and click
        // listener exist before they are used.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.usernameField.setText(email);
        login.passwordField.setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // Returns on either outcome, so callers must check which one happened; peek leaves the
        // started intent in place for the caller to take.
        await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return login;
    }

    /** Signed in as the login screen leaves a user: the access token stored, no customer yet. */
    protected static TokenResponse signInByApi(String email, String password) throws IOException {
        TokenRequest request = new TokenRequest();
        request.setUserName(email);
        request.setPassword(password);
        // Runs synchronously on the test thread; on a refusal Retrofit's body() is null, and that
        // null is what gets stored and returned.
        TokenResponse token = EndPoint.getActivationApi().authorize(request).execute().body();
        // Leaves deviceState as a successful login would, without the screen; no customer is
        // stored, which is why signedInOn fetches one.
        ApiErrorHelper.instance.deviceState.setAccessToken(token);
        ApiErrorHelper.instance.deviceState.setLoggedIn(true);
        return token;
    }

    /** Signed in with the customer stored, the service with that number (if any) active, the theme cached. */
    protected static void signedInOn(String email, String password, String msn) throws IOException {
        TokenResponse token = signInByApi(email, password);
        // The customer must be stored first, because the loop below reads its services from
        // deviceState.
        ApiErrorHelper.instance.updateCustomer(ApiErrorHelper.instance.api.getService(token.getToken()).execute().body());
        for (ServicePreferences service : ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences()) {
            // Each match is set in turn, so with duplicate numbers the last one wins; with no
            // match this loop makes no service active.
            if (service.getMsn().equals(msn)) ApiErrorHelper.instance.deviceState.setActiveServicePreferences(service);
        }
        cacheTheme();
    }

    /** Stores the server's theme as a previous launch would have. */
    protected static void cacheTheme() {
        try {
            ApiErrorHelper helper = ApiErrorHelper.instance;
            String theme = helper.gson.toJson(helper.api.getTheme().execute().body());
            // commit() writes synchronously, so the theme is already in preferences when the
            // screen under test starts.
            helper.prefs.edit().putString("paas-app-theme", theme).commit();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The message the app shows for the server's refusal of this request. */
    protected static String refusal(retrofit2.Call<?> call) {
        try {
            // errorFromResponse reads the error body the way the app does, so the result equals
            // the text the app would show.
            return ApiErrorHelper.errorFromResponse(ApiErrorHelper.instance, call.execute())
                    .getErrorResponse().getMessage();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    protected static void await(BooleanSupplier condition) {
        // Gives a ten-second wall-clock budget. Each round idles the looper, tests the condition,
        // then sleeps 10 ms so background threads can post.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with "timed out" once the deadline passes and the condition still does not
            // hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
