/*
 * Handles the server reply to a pending-activation request made from a NewAddressViewModel. A
 * successful body is parsed with Gson into a PendingActivationsDTO; if its stage is VERIFY_MSN,
 * MSNVerifyActivity opens with the DTO as the PENDING_ACTIVATION_DTO extra. Any other stage only
 * dismisses the loader. An unreadable or empty body, an HTTP error or a transport failure each
 * dismiss the host activity's loader and show an error dialog.
 */
package app.api.callback;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import app.activation.ui.NewAddressViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;
import app.ui.pager.ErrorHelper;

import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsnPendingCallback implements Callback<ResponseBody> {

    public final ApiErrorHelper errorHelper;
    public final Gson gson;

    public final NewAddressViewModel host;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()){
            PendingActivationsDTO pendingActivationsDTO = null;
            // Gson returns null for an empty body, and requireNonNull turns that into an
            // exception. Null results therefore share this catch with I/O and JSON errors, and a
            // null body also throws NullPointerException here.
            try {pendingActivationsDTO = Objects.requireNonNull(gson.fromJson(response.body().string(),PendingActivationsDTO.class));} catch (Exception e) {
                System.out.println(response);
                // The error is built from a response marked successful, because the failure was in
                // reading or parsing its body.
                ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHelper, response);
                host.activity.dismissLoader();
                ErrorHelper.showErrorDialog(error,host.activity);
                return;
            }
            // The loader is dismissed before the stage check, so it closes whatever stage comes
            // back.
            host.activity.dismissLoader();
            Activity activity = host.activity;
            Objects.requireNonNull(activity);

                    // The stage is compared as an exact string with the constant first. A null or
                    // different stage opens nothing and leaves the user on the current screen.
                    if ("VERIFY_MSN".equals(pendingActivationsDTO.getStage())){
                        Intent intent = new Intent(activity,MSNVerifyActivity.class);
                        intent.putExtra("PENDING_ACTIVATION_DTO",pendingActivationsDTO);
                        activity.startActivity(intent);
                    }
                }
            else{
            System.out.println(response);
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHelper, response);
            host.activity.dismissLoader();
                ErrorHelper.showErrorDialog(error,host.activity);
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No HTTP response exists here, so the error is derived from the throwable instead.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHelper, t);
        host.activity.dismissLoader();
        ErrorHelper.showErrorDialog(error,host.activity);
    }

    public MsnPendingCallback(ApiErrorHelper errorHelper, Gson gson, NewAddressViewModel host) {
        this.errorHelper = errorHelper;
        this.gson = gson;
        this.host = host;
    }
}
