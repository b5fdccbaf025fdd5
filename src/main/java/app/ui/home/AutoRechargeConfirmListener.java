/*
 * Turns a confirmed AutoRecharge choice into a server request. The confirm button of the
 * AutoRecharge dialog triggers it, showing the home loader and sending the chosen flag for the
 * active service. The reply goes to an AutoRechargeCallback together with the same string value
 * and the view model.
 */
package app.ui.home;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;
import app.api.callback.AutoRechargeCallback;

public final class AutoRechargeConfirmListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;
    public final boolean autoRecharge;

    public AutoRechargeConfirmListener(HomeFragment fragment, boolean autoRecharge) {
        this.fragment = fragment;
        this.autoRecharge = autoRecharge;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeViewModel viewModel = fragment.viewModel;
        // The flag travels as the text "true" or "false", and the same string is handed to the
        // callback.
        String autoRechargeValue = "" + autoRecharge;
        viewModel.loaderFragment.showLoader();
        ApiErrorHelper repository = viewModel.repository;
        // The token is read from the shared ApiErrorHelper instance, while the API and preferences
        // come from the view model's repository field, which defaults to that same instance.
        String token = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        repository.api.setAutoRechargeValue(token, repository.deviceState.getActiveServicePreferences().getMsn(), autoRechargeValue)
                .enqueue(new AutoRechargeCallback(repository, autoRechargeValue, viewModel));
    }
}
