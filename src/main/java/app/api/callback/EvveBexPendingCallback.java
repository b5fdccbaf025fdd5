/*
 * Parses the pending activation for the EvveBex screen from a raw response body and opens the
 * activation step it names. The body is read as text and converted with Gson. A failure to read or
 * convert it, or a null result, is handled like an HTTP error: hide the loader, map the response
 * through ApiErrorHelper and show the error dialog. A parsed activation is stored on the activity
 * and, depending on its stage and plan type, sent in an intent to the address screen or the plan
 * screen.
 */
package app.api.callback;

import android.content.Intent;

import app.activation.BaseActivity;
import app.evvebex.ui.EvveBexViewModel;
import app.ui.pager.ErrorHelper;
import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;
import java.util.Objects;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvveBexPendingCallback
        implements Callback<ResponseBody> {
    public final ApiErrorHelper errorMapper;
    public final com.google.gson.Gson gson;

    public final app.evvebex.ui.EvveBexViewModel evveBexPresenter;

    public EvveBexPendingCallback(ApiErrorHelper apiErrorHelper, Gson gson, EvveBexViewModel evveBexPresenter) {
        this.errorMapper = apiErrorHelper;
        this.gson = gson;
        this.evveBexPresenter = evveBexPresenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            PendingActivationsDTO pendingActivation = null;
            try {
                // A null body, a read error or a null result from Gson all throw here and land in
                // the catch below, which is why requireNonNull wraps the conversion.
                pendingActivation = Objects.requireNonNull(gson.fromJson(response.body().string(), PendingActivationsDTO.class));
            }

            //parse error and return a readable error response
            catch (
                Exception e) {
                System.out.println(response);
                ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
                BaseActivity activity = evveBexPresenter.activity;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(errorResponse, activity);
                // Returning here keeps the navigation below from running with a null activation.
                return;
            }
            EvveBexActivity activity = evveBexPresenter.activity;
            activity.dismissLoader();
            // This is stored before the branch because the VERIFY_SIM check reads the value back
            // from activity.pendingActivation.
            activity.pendingActivation = pendingActivation;
            Intent intent;
            // Stage VERIFY_ADDRESS opens AddressActivity whatever the plan type, and VERIFY_SIM
            // with EMPTY_PLAN opens ActivationPlansActivity; a null stage matches neither literal
            // and opens nothing.
            if ("VERIFY_ADDRESS".equals(pendingActivation.getStage())) {
                intent = new Intent(activity, AddressActivity.class);
            } else {
                // Apart from VERIFY_ADDRESS, only VERIFY_SIM with plan type EMPTY_PLAN opens a
                // screen. Any other case ends here.
                if (!"VERIFY_SIM".equals(activity.pendingActivation.getStage())
                        || !"EMPTY_PLAN".equals(activity.pendingActivation.getPlanType())) {
                    return;
                }
                intent = new Intent(activity, ActivationPlansActivity.class);
            }
            // Both target screens receive the activation under the same extra key.
            intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
            activity.startActivity(intent);
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            BaseActivity activity = evveBexPresenter.activity;
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        BaseActivity activity = evveBexPresenter.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
