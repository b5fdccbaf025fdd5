/*
 * Applies the result of a recharge request. A successful, non-null Customer body replaces the
 * customer preferences in the shared deviceState, refreshes the active service whose MSN matches,
 * and saves the state. After that, the loader is dismissed when an activity is present and the
 * success dialog is shown on rechargeActivity. A rejected response, an empty body or a transport
 * failure instead dismisses the loader and shows an error dialog on holder.activity.
 */
package app.api.callback;

import app.activation.BaseActivity;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.Customer;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.Service;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import app.recharge.ui.RechargePresenter;
import app.ui.pager.ErrorHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeCallback implements Callback<Customer> {

    public final RechargePresenter holder;
    public final ApiErrorHelper errorHandler;

    public RechargeCallback(ApiErrorHelper errorHandler, RechargePresenter holder) {
        this.errorHandler = errorHandler;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<Customer> call, Response<Customer> response) {

        // A successful status with a null body is treated the same as a rejected one, so the
        // update below always has a customer.
        if (!response.isSuccessful() || response.body() == null) {
            // Reads holder.activity without a null check, so this path expects the activity to be
            // set.
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
            BaseActivity activity = holder.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, activity);
            return;
        }

        // Update customer
        Customer customer = response.body();
        errorHandler.deviceState.setCustomerPreferences(new CustomerPreferences(customer));
        // MSNs are compared ignoring case. If several match, the last one replaces the active
        // service; if none match, it is kept.
        for (Service service : customer.getServices()) {
            if(service.getMsn().equalsIgnoreCase(errorHandler.deviceState.getActiveServicePreferences().getMsn())) {
                errorHandler.deviceState.setActiveServicePreferences(new ServicePreferences(service));
            }

        }
        // Saved before any UI work, so the recharge is recorded even if showing the dialog fails.
        errorHandler.saveDeviceState(errorHandler.deviceState);

        // activity may be null, so its loader is dismissed only when present. The success
        // message is shown either way.
        BaseActivity parentActivity = holder.activity;
        if (parentActivity != null) {
            parentActivity.dismissLoader();
        }
        // The success dialog belongs to rechargeActivity, a separate field from the activity whose
        // loader was dismissed.
        holder.rechargeActivity.showSuccessDialog();
    }

    @Override
    public void onFailure(Call<Customer> call, Throwable t) {
        // Failures dismiss the loader on holder.activity.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        BaseActivity activity = holder.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, activity);
    }

}
