/*
 * Prepares Stripe for the payment fragment from a setup-intent response's publishable key. On
 * success it initialises PaymentConfiguration and the fragment's Stripe client once. Both HTTP
 * errors and network failures are mapped through ApiErrorHelper and passed to the view model's
 * handleError, not to a dialog shown here.
 */
package app.api.callback;

import app.payment.card.PaymentFragment;
import app.payment.card.PaymentViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.SetupIntentResponse;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StripeConfigCallback implements Callback<SetupIntentResponse> {
    public final ApiErrorHelper errorMapper;
    public final PaymentViewModel paymentFragment;

    public StripeConfigCallback(ApiErrorHelper apiErrorHelper, PaymentViewModel paymentFragment) {
        this.errorMapper = apiErrorHelper;
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onResponse(Call<SetupIntentResponse> call, Response<SetupIntentResponse> response) {
        if (response.isSuccessful()) {
            SetupIntentResponse setupIntent = response.body();
            PaymentFragment fragment = paymentFragment.fragment;
            // Stripe is set up only once, while the fragment is attached
            if (fragment.getContext() != null && fragment.stripe == null) {
                PaymentConfiguration.init(fragment.getContext(), setupIntent.getPublishableKey());
                fragment.stripe = new Stripe(fragment.getContext(), setupIntent.getPublishableKey());
            }
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            // Error display is delegated to the view model, which owns the fragment.
            paymentFragment.handleError(errorResponse);
        }
    }

    @Override
    public void onFailure(Call<SetupIntentResponse> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        paymentFragment.handleError(errorResponse);
    }
}
