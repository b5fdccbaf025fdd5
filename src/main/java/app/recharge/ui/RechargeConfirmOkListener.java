/*
 * Runs when the recharge confirmation is accepted. It shows the loader on the presenter's
 * activity, then sends the recharge request with the stored access token and the active service
 * MSN. RechargeCallback, given the presenter, handles the outcome.
 */
package app.recharge.ui;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;
import app.api.callback.RechargeCallback;
import app.activation.BaseActivity;

import com.zalvodor.paas.app.ui.recharge.RechargeActivity;

public final class RechargeConfirmOkListener implements DialogInterface.OnClickListener {
    public final RechargeActivity activity;

    public RechargeConfirmOkListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RechargePresenter rechargePresenter = this.activity.viewModel;
        BaseActivity baseActivity = rechargePresenter.activity;
        // The presenter may have no activity attached. In that case only the loader step is
        // skipped and the request is still sent.
        if (baseActivity != null) {
            baseActivity.showLoader();
        }
        ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
        // The token and MSN are read from device state at click time, so they reflect whichever
        // service is active then.
        apiErrorHelper.api.recharge(apiErrorHelper.deviceState.getAccessToken().getToken(), apiErrorHelper.deviceState.getActiveServicePreferences().getMsn()).enqueue(new RechargeCallback(apiErrorHelper, rechargePresenter));
    }
}
