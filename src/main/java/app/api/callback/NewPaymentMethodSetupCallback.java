/*
 * Uses a setup-intent response to prepare Stripe on the new-payment-method screen. On success, the
 * publishable key from the response initialises Stripe's PaymentConfiguration for the activity and
 * creates the activity's Stripe client, but only when the activity has none yet. An HTTP error or
 * a network failure hides the loader and shows the mapped error dialog.
 */
package app.api.callback;

import app.activation.BaseActivity;
import app.activation.ui.NewPaymentMethodViewModel;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.SetupIntentResponse;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPaymentMethodSetupCallback implements Callback<SetupIntentResponse> {
    public final ApiErrorHelper errorMapper;
    public final NewPaymentMethodViewModel paymentHost;

    public NewPaymentMethodSetupCallback(ApiErrorHelper apiErrorHelper, NewPaymentMethodViewModel paymentActivity) {
        this.errorMapper = apiErrorHelper;
        this.paymentHost = paymentActivity;
    }

    @Override
    public void onResponse(Call<SetupIntentResponse> call, Response<SetupIntentResponse> response) {
        if (response.isSuccessful()) {
            SetupIntentResponse setupIntent = response.body();
            NewPaymentMethodActivity activity = paymentHost.activity;
            // The null check limits setup to once per activity instance; a later response, even
            // with another key, leaves the first client in place.
            if (activity.stripe == null) {
                // The global PaymentConfiguration and the Stripe client both take the key from
                // this same response.
                PaymentConfiguration.init(activity, setupIntent.getPublishableKey());
                activity.stripe = new Stripe(activity, setupIntent.getPublishableKey());
            }
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            // Only the error paths dismiss the loader here.
            BaseActivity activity = paymentHost.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<SetupIntentResponse> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        BaseActivity activity = paymentHost.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
