package app.recharge.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;

import client.common.text.util.BindingAdapters;
import app.activation.BaseActivity;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

import e.b.c.i_2;

import java.util.Objects;

/**
 * Asks for confirmation before recharging; only the positive button sends the request.
 */
public final class RechargeConfirmClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeConfirmClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RechargeActivity rechargeActivity = this.activity;
        Objects.requireNonNull(rechargeActivity);
        i_2.a createNoticeDialog = BaseActivity.createNoticeDialog(rechargeActivity, "Are you sure you want to recharge?");
        // The title names the number being charged, e.g. "Confirm Recharge: " followed by the
        // active service's MSN.
        String title = BindingAdapters.builderOf("Confirm Recharge: ").append(BaseActivity.sessionManager.customerPreferences.getActiveServicePreferences().getMsn()).toString();
        AlertController.b_2 params = createNoticeDialog.a;
        params.d = title;
        params.k = false;
        // A new OK listener for each dialog ties it to this activity instance.
        RechargeConfirmOkListener rechargeConfirmOkListener = new RechargeConfirmOkListener(rechargeActivity);
        params.g = "Recharge";
        params.h = rechargeConfirmOkListener;
        // Cancel uses the shared dismiss listener, which only closes the dialog.
        createNoticeDialog.b(rechargeActivity.getString(R.string.alert_dialog_button_default_cancel_text), RechargeDismissListener.INSTANCE);
        createNoticeDialog.a().show();
    }
}
