package app.api.callback;

import app.activation.BaseActivity;
import app.activation.ui.VoucherVerifyViewModel;
import app.ui.pager.ErrorHelper;
import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import okhttp3.ResponseBody;
import retrofit2.Call;
import f.d.a.a.callback.Callback;
import retrofit2.Response;

/**
 * Parses the pending activation and passes it, with the plan view model, to
 * ApiErrorHelper.updatePendingActivation.
 */
public class PendingActivationPlanCallback
        implements Callback<ResponseBody> {
    public final ApiErrorHelper errorMapper;
    public final com.google.gson.Gson gson;
    public final VoucherVerifyViewModel planPresenter;

    public PendingActivationPlanCallback(ApiErrorHelper apiErrorHelper, Gson gson, VoucherVerifyViewModel planPresenter) {
        this.errorMapper = apiErrorHelper;
        this.gson = gson;
        this.planPresenter = planPresenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Stays null unless parsing succeeds.
        PendingActivationsDTO pendingActivations = null;
        if (response.isSuccessful()) {
            try {
                pendingActivations = gson.fromJson(response.body().string(), PendingActivationsDTO.class);
            }

            //parse error and return a readable error response
            catch (
                Exception e) {
                System.out.println(response);
                // The catch has no return, so updatePendingActivation runs whether or not parsing
                // succeeded; after a failure it receives null.
                ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.parseError(errorMapper, response);
                BaseActivity activity = planPresenter.activity;
                activity.hideProgress();
                ErrorHelper.showError(errorResponse, activity);
            }
            ApiErrorHelper.instance.updatePendingActivation(pendingActivations, null, null, planPresenter);
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.parseError(errorMapper, response);
            // On an HTTP error updatePendingActivation is not called.
            BaseActivity activity = planPresenter.activity;
            activity.hideProgress();
            ErrorHelper.showError(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.mapThrowable(errorMapper, t);
        BaseActivity activity = planPresenter.activity;
        activity.hideProgress();
        ErrorHelper.showError(errorResponse, activity);
    }
}
