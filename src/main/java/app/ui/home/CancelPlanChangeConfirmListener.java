/*
 * Sends the cancel-plan-change request once the user confirms. It shows the loader, then calls the
 * API with the access token and the active service's msn. It routes the reply to
 * PlanChangeNotificationCallback with the view model.
 */
package app.ui.home;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;
import app.api.callback.PlanChangeNotificationCallback;

public final class CancelPlanChangeConfirmListener implements DialogInterface.OnClickListener {

    public final HomeViewModel viewModel;

    public CancelPlanChangeConfirmListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.loaderFragment.showLoader();
        ApiErrorHelper repository = ApiErrorHelper.instance;
        repository.api.cancelPlanChange(repository.deviceState.getAccessToken().getToken(), repository.deviceState.getActiveServicePreferences().getMsn())
                .enqueue(new PlanChangeNotificationCallback(repository, viewModel));
    }
}
