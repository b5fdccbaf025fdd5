/*
 * Delivers the result of the add-on list request to DataExtrasActivity. The success path hands the
 * list to showAddOns and does not call dismissLoader here. Both error paths read errorHelper,
 * remove the loader, then show the inline error.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

import java.util.List;

import app.ui.pager.ErrorHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success, stores the add-on list in the shared static ApiErrorHelper.optusAddOns before
 * showing it, so readers of that field get the newest list. Non-2xx responses and failures hide
 * the loader and are shown through the activity's errorHelper.
 */
public class OptusAddOnsDisplayCallback implements Callback<List<OptusAddOn>> {
    public final DataExtrasActivity activity;
    public final ApiErrorHelper apiClient;

    public OptusAddOnsDisplayCallback(ApiErrorHelper apiClient, DataExtrasActivity activity) {
        this.apiClient = apiClient;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<OptusAddOn>> call, Response<List<OptusAddOn>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            // A 2xx reply without content gives a null body, and that null then replaces any
            // earlier list.
            ApiErrorHelper.optusAddOns = apiResponse.body();
            activity.showAddOns(ApiErrorHelper.optusAddOns);
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(apiClient, apiResponse);
            // errorHelper must already be set on the activity for showError below to have a
            // target.
            ErrorHelper helper = activity.errorHelper;
            activity.dismissLoader();
            helper.showError(error);
        }
    }

    @Override
    public void onFailure(Call<List<OptusAddOn>> call, Throwable t) {
        // Thrown transport or conversion errors arrive here with no response to read.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(apiClient, t);
        ErrorHelper helper = activity.errorHelper;
        activity.dismissLoader();
        helper.showError(error);
    }
}
