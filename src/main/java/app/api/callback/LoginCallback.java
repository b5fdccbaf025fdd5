/*
 * Completes a login request. A successful customer body is stored through updateCustomer, which
 * marks the device logged in and persists it, and the activity then moves to services. Error
 * statuses and network failures reach the activity's handleError as converted errors.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.webapi.Customer;

import app.activation.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<Customer> {
    public final ApiErrorHelper apiClient;
    public final BaseActivity activity;

    public LoginCallback(ApiErrorHelper apiClient, BaseActivity activity) {
        this.apiClient = apiClient;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Customer> call, Response<Customer> apiResponse) {
        if (apiResponse.isSuccessful()) {
            Customer customer = apiResponse.body();
            // This must come before navigateToServices so that the next screen reads the saved
            // customer.
            apiClient.updateCustomer(customer);
            activity.navigateToServices();
        } else {
            activity.handleError(ApiErrorHelper.errorFromResponse(apiClient, apiResponse));
        }
    }

    @Override
    public void onFailure(Call<Customer> call, Throwable t) {
        activity.handleError(ApiErrorHelper.errorFromThrowable(apiClient, t));
    }
}
