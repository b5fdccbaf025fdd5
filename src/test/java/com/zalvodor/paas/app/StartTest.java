/*
 * Launches `MainActivity` from a bare intent under Robolectric and follows it through its
 * self-restarts. With no cached theme, the first instance fetches one, stores it under
 * "paas-app-theme", finishes and starts `MainActivity` again; only that restarted instance routes
 * to login. With the server down it shows a TRY AGAIN dialog instead.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.api.callback.ApiErrorHelper;

/** The launch: theme bootstrap, its failure and retry, and the update check. */
public class StartTest extends AppTest {

    private MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchFetchesThemeRestartsAndShowsLogin() {
        MainActivity first = launch(new Intent());
        assertNotNull(first.loaderView);
        // Finishing marks the end of the theme fetch. Robolectric only records the restart intent,
        // so the test launches it by hand.
        await(first::isFinishing);
        assertNotNull(ApiErrorHelper.instance.prefs.getString("paas-app-theme", null));

        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity themed = launch(restart);
        Intent next = shadowOf(themed).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void themeFailureOffersTryAgainWhichReachesLoginOnceServerRuns() {
        server.stop();
        MainActivity first = launch(new Intent());
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button tryAgain = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("TRY AGAIN", tryAgain.getText().toString());
        // The loader view is cleared once the failure dialog shows.
        assertNull(first.loaderView);

        server = startServer();
        tryAgain.performClick();
        // TRY AGAIN starts a new `MainActivity`, which fetches the theme and restarts once more:
        // three instances before login.
        MainActivity retried = launch(shadowOf(first).getNextStartedActivity());
        await(retried::isFinishing);
        MainActivity themed = launch(shadowOf(retried).getNextStartedActivity());
        assertEquals(PhoneLoginActivity.class.getName(),
                shadowOf(themed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchWithCachedThemeRunsUpdateCheckThatShowsNothing() {
        cacheTheme();
        ShadowLog.clear();
        MainActivity activity = launch(new Intent());
        // The update check ran: it logs an error containing "onError(-9)". It shows no dialog and
        // does not hold back routing to login.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR && l.msg.contains("onError(-9)")));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(PhoneLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
