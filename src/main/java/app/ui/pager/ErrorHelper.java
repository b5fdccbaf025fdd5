/*
 * Shows a failed request to the user in one of two ways. An instance, tied to one screen's root,
 * inflates an error panel into that root with the server's message and a retry button; errorView
 * remembers the panel so hideError can take it out again. The static helpers show the same message
 * in a notice dialog, or clear the panel before a new load. getErrorMessage picks the text for
 * both paths.
 */
package app.ui.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponse;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import app.activation.BaseActivity;
import app.ui.binding.ButtonBaseBinding;

/**
 * Shows a failed request: inline over a screen's root with a retry button, or as a dialog.
 */
public class ErrorHelper {
    public final Context context;
    public final ConstraintLayout root;
    public final Callback retry;
    public View errorView;

    public ErrorHelper(Context context, ConstraintLayout root, Callback retry) {
        this.context = context;
        this.root = root;
        this.retry = retry;
    }

    /**
     * Lays the error panel over the root; its button removes the panel and loads again.
     */
    public void showError(ErrorResponseWithStatusCode error) {
        // Removing any existing panel first keeps at most one on screen when errors repeat.
        hideError();
        ButtonBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_error, root, false);
        binding.titleText.setText(R.string.error_title);
        binding.subtitleText.setText(getErrorMessage(error.getErrorResponse(), context));
        binding.actionButton.setText(R.string.error_retry);
        binding.actionButton.setOnClickListener(v -> {
            hideError();
            retry.showLoading();
        });
        errorView = binding.getRoot();
        // A clickable panel consumes taps, so the views beneath it can't be used while it is
        // shown.
        errorView.setClickable(true);
        root.addView(errorView, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hideError() {
        // The parent is checked as well, so a panel that was already removed elsewhere, or never
        // added, is only forgotten.
        if (errorView != null && errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        errorView = null;
    }

    public static void showErrorDialog(ErrorResponseWithStatusCode error, Context context) {
        BaseActivity.createNoticeDialog(context, getErrorMessage(error.getErrorResponse(), context))
                .setPositiveButton(R.string.alert_dialog_button_default_ok_text, null)
                .show();
    }

    /**
     * Called as a load starts: the inline error goes and the screen's loader shows.
     */
    public static void hideErrorAndShowLoader(BaseActivity activity, ErrorHelper errorHelper) {
        if (errorHelper != null) errorHelper.hideError();
        activity.showLoader();
    }

    public static String getErrorMessage(ErrorResponse error, Context context) {
        // A missing error body, a null message and an empty message all fall back to the generic
        // text.
        if (error == null || error.getMessage() == null || error.getMessage().isEmpty()) {
            return context.getString(R.string.error_generic_message);
        }
        return error.getMessage();
    }
}
