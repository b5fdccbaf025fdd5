/*
 * Asks the user to confirm a recharge before any request is made. A tap builds a notice dialog
 * titled with the active service's MSN, which is read from ApiErrorHelper.instance device state at
 * tap time. The positive Recharge button hands off to RechargeConfirmOkListener, and the negative
 * button dismisses through the shared RechargeDismissListener.
 */
package app.recharge.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.BindingAdapters;
import app.activation.BaseActivity;
import app.api.callback.ApiErrorHelper;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import java.util.Objects;

public final class RechargeConfirmClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeConfirmClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RechargeActivity rechargeActivity = this.activity;
        Objects.requireNonNull(rechargeActivity);
        AlertDialog.Builder createNoticeDialog = BaseActivity.createNoticeDialog(rechargeActivity, "Are you sure you want to recharge?");
        // Example: with an active service MSN of 0400, the title reads Confirm Recharge: 0400.
        String title = BindingAdapters.newBuilder("Confirm Recharge: ").append(ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getMsn()).toString();
        AlertDialog.Builder params = createNoticeDialog;
        params.setTitle(title);
        // Because the dialog is not cancelable, Back and outside touches cannot close it, so only
        // the two buttons end it.
        params.setCancelable(false);
        RechargeConfirmOkListener rechargeConfirmOkListener = new RechargeConfirmOkListener(rechargeActivity);
        params.setPositiveButton("Recharge", rechargeConfirmOkListener);
        // The cancel label comes from resources, while the title and positive label are fixed
        // strings.
        createNoticeDialog.setNegativeButton(rechargeActivity.getString(R.string.alert_dialog_button_default_cancel_text), RechargeDismissListener.INSTANCE);
        createNoticeDialog.create().show();
    }
}
