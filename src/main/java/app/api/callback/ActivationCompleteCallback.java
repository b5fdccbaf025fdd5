/*
 * Handles the reply to an activation request. A successful body is read as text, parsed with Gson
 * into a PendingActivationsDTO and, when its stage is COMPLETE, handed to a newly started
 * completion screen. Each path that ends the request dismisses the loader on the activity held by
 * the ReviewViewModel. Rejected responses, unparseable bodies and transport failures are turned
 * into an ErrorResponseWithStatusCode by ApiErrorHelper and shown in an error dialog. Every path
 * reads activityHolder.activity, so the view model must hold an activity by the time Retrofit
 * calls back.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import app.activation.BaseActivity;
import app.activation.ui.ReviewViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.ActivationCompleteActivity;
import app.ui.pager.ErrorHelper;

import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivationCompleteCallback implements Callback<ResponseBody> {

    /**
     * Read only when a callback runs, so the activity used is the one the view model holds at that
     * moment.
     */
    public final ReviewViewModel activityHolder;
    public final ApiErrorHelper errorHandler;
    /**
     * The call returns a raw ResponseBody, so this Gson instance does the only decoding of the
     * body.
     */
    public final Gson gson;

    public ActivationCompleteCallback(ApiErrorHelper errorHandler, Gson gson,
                                      ReviewViewModel activityHolder) {
        this.errorHandler = errorHandler;
        this.gson = gson;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Stays null only when parsing throws, and that path returns before the value is read.
        PendingActivationsDTO pendingActivations = null;

        if (response.isSuccessful()) {
            try {
                // A body that Gson cannot parse, or an empty one, is shown like a rejected response.
                // The early return keeps the stage check below from running without a DTO.
                pendingActivations = Objects.requireNonNull(gson.fromJson(response.body().string(), PendingActivationsDTO.class));
            } catch (Exception ex) {
                System.out.println(response);
                // handle error
                ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
                BaseActivity activity = activityHolder.activity;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(error, activity);
                return;
            }

            // Dismissed before the stage check, so the loader goes away even when no new screen
            // follows.
            activityHolder.activity.dismissLoader();

            // show the completion screen once the activation has finished
            Activity activity = activityHolder.activity;
            // Any other stage, null included, leaves the user on the current screen; calling
            // equals on the constant keeps a null stage from throwing.
            if ("COMPLETE".equals(pendingActivations.getStage())) {
                Intent intent = new Intent(activity, ActivationCompleteActivity.class);
                // The whole DTO travels in the intent under this key for the next screen to read
                // back.
                intent.putExtra("PENDING_ACTIVATION_DTO", pendingActivations);
                activity.startActivity(intent);
            }
        } else {
            System.out.println(response);
            // handle error
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
            BaseActivity activity = activityHolder.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, activity);
        }


    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Reached when no HTTP response was produced at all, so the error is built from the
        // throwable rather than a status code.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        BaseActivity activity = activityHolder.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, activity);
    }

}
