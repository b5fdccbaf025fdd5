/*
 * View model of the payment screen that, on showLoading, starts two requests with the current
 * access token: the user's payment methods and a Stripe setup intent, each answered through a
 * callback holding this view model. Error and failure reports both go to the base class's
 * handleError.
 */
package app.payment.card;

import app.activation.LoaderFragmentViewModel;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentCardsCallback;
import app.api.callback.StripeConfigCallback;
import app.ui.pager.Callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import common.util.EndPoint;

public class PaymentViewModel extends LoaderFragmentViewModel implements Callback {

    public PaymentFragment fragment;


    @Override
    public void showLoading() {
        super.showLoading();
        ApiErrorHelper helper = ApiErrorHelper.instance;
        // Runs before the access token is read below.
        ApiErrorHelper.initSession();
        // deviceState must be set, or this throws NullPointerException.
        String token = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        helper.api.getUserPaymentMethods(token).enqueue(new PaymentCardsCallback(helper, this));
        ApiErrorHelper instance = ApiErrorHelper.instance;
        String stripeToken = ApiErrorHelper.instance.deviceState.getAccessToken().getToken();
        EndPoint.getActivationApi().getSetupIntent(stripeToken).enqueue(new StripeConfigCallback(instance, this));
    }

    public void onError(ErrorResponseWithStatusCode code) {
        super.handleError(code);
    }

    public void onFailure(ErrorResponseWithStatusCode code) {
        super.handleError(code);
    }
}
