/*
 * Reports the outcome of an add-on purchase request to DataExtrasActivity. Success hands the next
 * step to the activity's purchase dialog. A rejected response or a transport failure is converted
 * by ApiErrorHelper and shown in an error dialog over the same activity.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.AddOn;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;
import app.ui.pager.ErrorHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * When response.isSuccessful() is true the purchase dialog opens and the body is not otherwise used. Only the
 * two failure paths dismiss the loader here.
 */
public class DataExtrasCallback implements Callback<AddOn> {

    /**
     * Held directly rather than through a view model, so results go to the activity passed at
     * construction.
     */
    public final DataExtrasActivity activity;
    public final ApiErrorHelper errorHandler;

    public DataExtrasCallback(ApiErrorHelper errorHandler, DataExtrasActivity activity) {
        this.errorHandler = errorHandler;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AddOn> call, Response<AddOn> response) {

        if (response.isSuccessful()) {
            activity.showPurchaseDialog();
        } else {
            // handle error
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
            // The loader is cleared before the error dialog opens over the activity.
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, activity);
        }

    }

    @Override
    public void onFailure(Call<AddOn> call, Throwable t) {
        // No HTTP response exists on this path, so the error is built from the throwable alone.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, activity);
    }

}
