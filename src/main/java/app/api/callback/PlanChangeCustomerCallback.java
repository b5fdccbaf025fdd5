/*
 * Refreshes the stored customer after a plan change and tells PlanDetailActivity whether it
 * worked. A successful, non-null Customer body replaces the customer preferences in the shared
 * deviceState, swaps the active service for the returned one with a matching MSN, and saves that
 * state. Any other response, or a transport failure, reports false and leaves the stored state as
 * it was.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanChangeCustomerCallback implements Callback<Customer> {

    public final PlanDetailActivity activity;
    public final ApiErrorHelper presenter;

    public PlanChangeCustomerCallback(ApiErrorHelper presenter, PlanDetailActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Customer> call, Response<Customer> response) {

        // Becomes true only after the body has been applied and saved.
        boolean success = false;

        if (response.isSuccessful() && response.body() != null) {
            Customer customer = response.body();

            presenter.deviceState.setCustomerPreferences(new CustomerPreferences(customer));

            // MSNs are compared ignoring case. With no match the active service is kept; with
            // several matches the last one in the list wins.
            for (Service service : customer.getServices()) {

                if(service.getMsn().equalsIgnoreCase(presenter.deviceState.getActiveServicePreferences().getMsn())) {
                    presenter.deviceState.setActiveServicePreferences(new ServicePreferences(service));
                }

            }
            // Saved after the loop, so the persisted state holds both the new customer and the
            // refreshed active service.
            presenter.saveDeviceState(presenter.deviceState);

            success = true;

        }

        // Called once per response, whatever the outcome, so the activity always gets a result.
        activity.showPlanChangeResult(success);

    }

    @Override
    public void onFailure(Call<Customer> call, Throwable t) {

        activity.showPlanChangeResult(false);

    }

}
