package app.api.callback;

import app.activation.BaseActivity;
import app.activation.ui.VoucherVerifyViewModel;
import app.ui.pager.ErrorHelper;
import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the pending activation and passes it, with the plan view model, to
 * ApiErrorHelper.navigateToActivation.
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
                pendingActivations = Objects.requireNonNull(gson.fromJson(response.body().string(), PendingActivationsDTO.class));
            }

            //parse error and return a readable error response
            catch (
                Exception e) {
                System.out.println(response);
                // The return keeps navigateToActivation from running without a DTO.
                ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
                BaseActivity activity = planPresenter.activity;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(errorResponse, activity);
                return;
            }
            ApiErrorHelper.instance.navigateToActivation(pendingActivations, null, null, planPresenter);
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            // On an HTTP error navigateToActivation is not called.
            BaseActivity activity = planPresenter.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        BaseActivity activity = planPresenter.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
