/*
 * Refreshes the payment fragment's card list from the server's payment methods. On success the
 * loader is hidden, the fragment's list is emptied, and each method is added again with canDelete
 * cleared when any service's payment preference uses its id. Error replies and failures go to the
 * view model's handleError.
 */
package app.api.callback;

import app.payment.card.PaymentFragment;
import app.payment.card.PaymentViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethods;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Rebuilds the payment fragment's list of payment methods and marks which of them may be deleted.
 */
public class PaymentCardsCallback
        implements Callback<PaymentMethods> {
    public final ApiErrorHelper errorMapper;
    /**
     * The view model whose fragment field supplies the list and its adapter.
     */
    public final PaymentViewModel paymentFragment;

    public PaymentCardsCallback(ApiErrorHelper apiErrorHelper, PaymentViewModel paymentFragment) {
        this.errorMapper = apiErrorHelper;
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response) {
        if (response.isSuccessful()) {
            PaymentViewModel viewModel = this.paymentFragment;
            PaymentMethods paymentMethods = response.body();
            viewModel.hideLoading();
            PaymentFragment fragment = viewModel.fragment;
            // Read from the global session, so customer details must already be loaded before this
            // response arrives.
            List<ServicePreferences> servicesPreferences = ApiErrorHelper.instance.deviceState.getCustomerPreferences()
                    .getServicesPreferences();
            // The list is emptied and the adapter told before refilling, so each insert below
            // reports a position that matches the list.
            fragment.paymentMethods.clear();
            fragment.paymentCardAdapter.notifyDataSetChanged();
            // An empty reply leaves the list empty after the clear above. PaymentMethods is
            // iterated directly, so it yields PaymentMethod items.
            for (PaymentMethod method : paymentMethods) {
                // a payment method used by a service cannot be deleted
                method.setCanDelete(true);
                // A method is locked if any service preference points to its id, ignoring case.
                // Services without payment preferences are skipped.
                for (ServicePreferences preferences : servicesPreferences) {
                    // Every preference is checked even after a match. Once set false, canDelete
                    // stays false. Ids "ab12" and "AB12" count as a match.
                    if (preferences.getPaymentMethodPreferences() != null
                            && preferences.getPaymentMethodPreferences().getId().equalsIgnoreCase(method.getId())) {
                        method.setCanDelete(false);
                    }
                }
                fragment.paymentMethods.add(method);
                // The new item is always last, e.g. the third method added is reported at position
                // 2.
                fragment.paymentCardAdapter.notifyItemInserted(fragment.paymentMethods.size() - 1);
            }
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            // Only the success path clears the list, so on an error the cards already shown stay
            // as they were.
            this.paymentFragment.handleError(errorResponse);
        }
    }

    @Override
    public void onFailure(Call<PaymentMethods> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        this.paymentFragment.handleError(errorResponse);
    }
}
