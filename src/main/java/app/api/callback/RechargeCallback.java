package app.api.callback;

import app.activation.BaseActivity;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.RechargeResponse;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import app.recharge.ui.RechargePresenter;
import app.ui.pager.ErrorHelper;

/**
 * Handles the recharge reply by storing the returned customer and showing success on
 * holder.activity.
 */
public class RechargeCallback implements n.f_2<Customer> {

    public final RechargePresenter holder;
    public final ApiErrorHelper errorHandler;

    public RechargeCallback(ApiErrorHelper errorHandler, RechargePresenter holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void a(n.d_2<Customer> call, n.y<Customer> response) {

        // A null body is treated the same as a failed response. The rest of the method therefore
        // always has a customer.
        if (!response.a() || response.b == null) {
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
            BaseActivity activity = holder.activity;
            activity.dismissLoader();
            ErrorHelper.showError(error, activity);
            return;
        }

        // Update customer
        Customer customer = response.b;
        errorHandler.preferences.setCustomerPreferences(new CustomerPreferences(customer));
        for (Service service : customer.getServices()) {
            // The active service is replaced by the service whose MSN matches it, ignoring case.
            // If none matches, the old active service is kept.
            if(service.getMsn().equalsIgnoreCase(errorHandler.preferences.getActiveServicePreferences().getMsn())) {
                errorHandler.preferences.setActiveServicePreferences(new ServicePreferences(service));
            }

        }
        errorHandler.persistPreferences(errorHandler.preferences);

        new RechargeResponse();
        // parentActivity may be null, so its loader is dismissed only when present. The success
        // message is shown either way.
        BaseActivity parentActivity = holder.parentActivity;
        if (parentActivity != null) {
            parentActivity.dismissLoader();
        }
        holder.activity.showRechargeSuccess();
    }

    @Override
    public void b(n.d_2<Customer> call, Throwable t) {
        // Failures dismiss the loader on holder.activity, not on parentActivity.
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorHandler, t);
        BaseActivity activity = holder.activity;
        activity.dismissLoader();
        ErrorHelper.showError(error, activity);
    }

}
