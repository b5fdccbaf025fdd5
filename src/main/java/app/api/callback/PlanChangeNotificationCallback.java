/*
 * Refreshes stored customer data when the home screen's plan change notice is acted on. A
 * successful, non-null Customer body updates the customer and active service preferences in the
 * shared deviceState and saves them. The loader is then dismissed and the notice view is hidden in
 * the fragment's root layout. A rejected response, a null body or a transport failure is converted
 * by ApiErrorHelper and passed to the HomeViewModel's handleError.
 */
package app.api.callback;

import android.view.View;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import app.ui.home.HomeViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanChangeNotificationCallback implements Callback<Customer> {

    public final HomeViewModel fragmentHolder;
    public final ApiErrorHelper presenter;

    public PlanChangeNotificationCallback(ApiErrorHelper presenter, HomeViewModel fragmentHolder) {
        this.presenter = presenter;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onResponse(Call<Customer> call, Response<Customer> response) {

        if (response.isSuccessful() && response.body() != null) {
            Customer customer = response.body();

            presenter.deviceState.setCustomerPreferences(new CustomerPreferences(customer));

            for (Service service : customer.getServices()) {

                // MSNs are compared ignoring case. If nothing matches, the active service
                // preferences stay as they were.
                if(service.getMsn().equalsIgnoreCase(presenter.deviceState.getActiveServicePreferences().getMsn())) {
                    presenter.deviceState.setActiveServicePreferences(new ServicePreferences(service));
                }

            }
            // Persisted before any view work, so the saved state stands even if the layout is
            // gone.
            presenter.saveDeviceState(presenter.deviceState);

            fragmentHolder.loaderFragment.dismissLoader();
            View fragView = fragmentHolder.fragment.rootLayout;

            // With no root layout there is nothing to hide, so the method stops here after saving.
            if (fragView == null) {
                return;
            }

            View planChangeNotification = fragView.findViewById(R.id.planChangeNotification);
            // GONE also removes the notice's space from the layout, not just its content.
            planChangeNotification.setVisibility(View.GONE);

            return;
        }

        // Reached both when response.isSuccessful() is false and when the body is null.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(presenter, response);
        // Errors go to the view model's handleError rather than a dialog built here.
        fragmentHolder.handleError(error);

    }

    @Override
    public void onFailure(Call<Customer> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(presenter, t);
        // No HTTP response exists on this path, so the error is derived from the throwable.
        fragmentHolder.handleError(error);
    }

}
