/*
 * Gathers the screen-level helpers that subclasses and network callbacks call directly. A loader
 * view is inflated over a parent and tracked in loaderView, so showLoader never stacks a second
 * loader and dismissLoader can detach it. handleError and navigateToServices remove the loader
 * before their own step. The static formatters always use US symbols, so the decimal separator is
 * a dot whatever the device locale. resetDeviceState rewrites the shared device state held by
 * ApiErrorHelper.instance.
 */
package app.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvodor.paas.app.model.DeviceState;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.services.ServicesActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.api.callback.ApiErrorHelper;
import app.ui.binding.LoaderBinding;
import app.ui.pager.ErrorHelper;

/**
 * Base of the app's screens: the loader overlay, the notice dialogs, the keyboard and the number
 * formats that the screens and DTOs share.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The screen's root layout, found by bindRootLayout after setContentView; null before.
     */
    public ConstraintLayout rootLayout;
    /**
     * The loader that showLoader laid over the window. It is null once dismissLoader has run.
     */
    public View loaderView;

    /**
     * A dialog builder with the app name as title and the given message. Callers add the buttons.
     */
    public static AlertDialog.Builder createNoticeDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(message);
    }

    /**
     * One fixed decimal, "2.0" for 2048 / 1024.
     */
    public static String formatOneDecimal(double value) {
        // Built with US symbols, so a device whose locale uses a comma still gets a dot.
        // DecimalFormat rounds half-even by default, so 1.25 gives "1.2".
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Plain two decimals such as "35.00", which Double.parseDouble reads back; null gives null.
     */
    public static String formatTwoDecimal(Double value) {
        if (value == null) return null;
        // The "0.00" pattern pads and rounds, so 35 gives "35.00" and 3.456 gives "3.46". US
        // symbols keep the dot that parseDouble expects.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static DecimalFormat getPriceFormat() {
        // A new instance on each call, so a caller can change its settings without affecting
        // others. It uses the same pattern and symbols as formatTwoDecimal.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * Replaces the device state with a logged-out one that keeps the verified flag, and saves it.
     */
    public static void resetDeviceState() {
        ApiErrorHelper helper = ApiErrorHelper.instance;
        DeviceState state = new DeviceState();
        state.setLoggedIn(false);
        // The verified flag is kept only if an earlier state existed and was verified. With no
        // earlier state, the new state is unverified.
        state.setDeviceVerified(helper.deviceState != null && helper.deviceState.isDeviceVerified());
        helper.deviceState = state;
        // The field is replaced before saving, so code that reads helper.deviceState sees the
        // logged-out state at once.
        helper.saveDeviceState(state);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from, so the method
        // returns. A null activity is ignored the same way.
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Finds the screen's root layout, the host of the inline error panel.
     */
    public void bindRootLayout() {
        rootLayout = findViewById(R.id.activityRootConstraintView);
    }

    /**
     * Lays the loader over the given layout, filling it and taking its touches.
     */
    public static View addLoader(ViewGroup parent) {
        // attachToRoot is false because the view is added just below with explicit MATCH_PARENT
        // params instead of the layout's own.
        View loader = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        loader.setClickable(true);
        parent.addView(loader, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loader;
    }

    public static void removeLoader(View loader) {
        // A null or already detached loader is ignored, so a second call does nothing.
        if (loader != null && loader.getParent() != null) {
            ((ViewGroup) loader.getParent()).removeView(loader);
        }
    }

    /**
     * Lays the loader over the whole window; works before any content view is set.
     */
    public void showLoader() {
        // Returns while the tracked loader is still attached, so repeated calls leave one loader,
        // not several.
        if (loaderView != null && loaderView.getParent() != null) return;
        // The parent is the window's content frame, not rootLayout, so the loader covers
        // everything even while rootLayout is null.
        loaderView = addLoader(findViewById(android.R.id.content));
    }

    public void dismissLoader() {
        removeLoader(loaderView);
        // Cleared so the next showLoader inflates a fresh loader instead of returning early.
        loaderView = null;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike hideSoftKeyboard, this takes its token from the given view, which must not be
        // null, rather than from the focused view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void handleError(ErrorResponseWithStatusCode error) {
        // The loader goes first so the screen is usable again once the dialog closes.
        dismissLoader();
        ErrorHelper.showErrorDialog(error, this);
    }

    /**
     * Once the customer is stored, the services screen lets the user pick the active service.
     */
    public void navigateToServices() {
        dismissLoader();
        // Nothing here finishes this screen, so it stays beneath the services screen.
        startActivity(new Intent(this, ServicesActivity.class));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen rather than opening a parent screen. Returning true marks the
        // event as handled.
        finish();
        return true;
    }
}
