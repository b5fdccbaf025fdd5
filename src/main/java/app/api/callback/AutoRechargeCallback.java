/*
 * Reports the result of an auto-recharge switch request to HomeViewModel. Success hides the page
 * loader and posts a toast message. An error reply or a failure goes to the view model's inline
 * error handling.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.APIResponse;

import app.ui.home.HomeViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the result of switching auto-recharge. enabled is a string, and only exactly "true" is
 * read as on. Any other value, including "True", is reported as off.
 */
public class AutoRechargeCallback implements Callback<APIResponse> {
    public final ApiErrorHelper apiClient;
    public final String enabled;
    public final HomeViewModel callback;

    public AutoRechargeCallback(ApiErrorHelper apiClient, String enabled, HomeViewModel callback) {
        this.apiClient = apiClient;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<APIResponse> call, Response<APIResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            // For example, "TRUE" gives "off". The wording follows the value that was requested,
            // not anything in the response body.
            String message2 = enabled.equals("true") ? "on" : "off";
            // The loader is dismissed before the toast is shown.
            callback.loaderFragment.dismissLoader();
            // LiveData.setValue must run on the main thread. Retrofit's Android callbacks are
            // delivered there by default.
            callback.toastMessage.setValue("AutoRecharge for this service has been turned " + message2);
        } else {
            // handleError hides the loader and shows the inline error with its retry.
            callback.handleError(ApiErrorHelper.errorFromResponse(apiClient, apiResponse));
        }
    }

    @Override
    public void onFailure(Call<APIResponse> call, Throwable t) {
        callback.handleError(ApiErrorHelper.errorFromThrowable(apiClient, t));
    }
}
