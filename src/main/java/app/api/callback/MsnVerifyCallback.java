/*
 * Parses a pending activation from a raw response body for a screen served by AddressViewModel,
 * and opens the MSN verification screen when that is the current stage. A read or parse error, or
 * a null result, is handled the same way as an HTTP error: hide the loader, map the response and
 * show the error dialog. Network failures use the throwable mapper. After a successful parse the
 * loader is hidden whatever the stage, and only VERIFY_MSN starts another activity.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Intent;

import app.activation.ui.AddressViewModel;
import app.ui.pager.ErrorHelper;
import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;
import app.activation.BaseActivity;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsnVerifyCallback implements Callback<ResponseBody> {
    public final ApiErrorHelper errorMapper;
    public final Gson gson;
    public final AddressViewModel msnPresenter;

    public MsnVerifyCallback(ApiErrorHelper apiErrorHelper, Gson gson, AddressViewModel msnPresenter) {
        this.errorMapper = apiErrorHelper;
        this.gson = gson;
        this.msnPresenter = msnPresenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            PendingActivationsDTO pendingActivations = null;
            try {
                // A null body, a read error or a null result from Gson throws here and is caught
                // below, so the code after the try always has an activation.
                pendingActivations = Objects.requireNonNull(gson.fromJson(response.body().string(), PendingActivationsDTO.class));
            }

            //parse error and return a readable error response
            catch (Exception e) {
                System.out.println(response);
                ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
                BaseActivity activity = msnPresenter.activity;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(errorResponse, activity);
                // Returning stops the stage check from running on a null activation.
                return;
            }
            // The loader is dismissed before the stage check, so it also closes when no screen is
            // opened.
            msnPresenter.activity.dismissLoader();
            Activity activity = msnPresenter.activity;
            // For example, stage VERIFY_ADDRESS hides the loader and prints the activation but
            // starts no activity.
            if ("VERIFY_MSN".equals(pendingActivations.getStage())) {
                Intent intent = new Intent(activity, MSNVerifyActivity.class);
                intent.putExtra("PENDING_ACTIVATION_DTO", pendingActivations);
                activity.startActivity(intent);
            }
            System.out.println(pendingActivations);
        } else {
            //parse error and return a readable error response
            System.out.println(response);
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            BaseActivity activity = msnPresenter.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        BaseActivity activity = msnPresenter.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
