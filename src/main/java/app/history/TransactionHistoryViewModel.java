/*
 * Loads the recharge history. showLoading first enters the base loading state, then enqueues a
 * getRechargeTransactions request built from the stored access token and the active service's
 * number. The request's RechargeHistoryCallback reports back to this view model, and errors go to
 * the base class handling.
 */
package app.history;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import app.activation.LoaderFragmentViewModel;
import app.api.callback.ApiErrorHelper;
import app.api.callback.RechargeHistoryCallback;
import app.ui.pager.Callback;

public class TransactionHistoryViewModel extends LoaderFragmentViewModel implements Callback {
    /**
     * Set by TransactionHistoryFragment in onViewCreated.
     */
    public TransactionHistoryFragment fragment;

    @Override
    public void showLoading() {


            super.showLoading();
            // request the recharge history of the active service
            ApiErrorHelper helper = ApiErrorHelper.instance;
            // The token and number are read when the call is made, so the device state needs an
            // access token and active-service preferences, or this throws before the request is
            // sent.
            helper.api.getRechargeTransactions(helper.deviceState.getAccessToken().getToken(), helper.deviceState.getActiveServicePreferences().getMsn()).enqueue(new RechargeHistoryCallback(helper, this));

    }


    @Override
    public void handleError(ErrorResponseWithStatusCode error) {

        super.handleError(error);

    }
}
