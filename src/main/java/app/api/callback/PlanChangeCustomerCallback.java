package app.api.callback;

import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.planchange.PlanDetailActivity;

/**
 * Refreshes the stored customer after a plan change and reports the outcome to the screen. A
 * failed or empty response and a network failure all report false.
 */
public class PlanChangeCustomerCallback implements n.f_2<Customer> {

    public final PlanDetailActivity activity;
    public final ApiErrorHelper presenter;

    public PlanChangeCustomerCallback(ApiErrorHelper presenter, PlanDetailActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void a(n.d_2<Customer> call, n.y<Customer> response) {

        boolean success = false;

        if (response.a() && response.b != null) {
            Customer customer = response.b;

            presenter.preferences.setCustomerPreferences(new CustomerPreferences(customer));

            // The active service is replaced by the service whose MSN matches it, ignoring case.
            // If none matches, the old active service is kept.
            for (Service service : customer.getServices()) {

                if(service.getMsn().equalsIgnoreCase(presenter.preferences.getActiveServicePreferences().getMsn())) {
                    presenter.preferences.setActiveServicePreferences(new ServicePreferences(service));
                }

            }
            // Persisted after the loop, so the saved preferences hold both the new customer and
            // the new active service.
            presenter.persistPreferences(presenter.preferences);

            success = true;

        }

        activity.showPlanChangeResult(success);

    }

    @Override
    public void b(n.d_2<Customer> call, Throwable t) {

        activity.showPlanChangeResult(false);

    }

}
