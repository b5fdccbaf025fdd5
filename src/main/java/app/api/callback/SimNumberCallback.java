/*
 * Handles the reply to a SIM number request made from NewPaymentMethodActivity. The response body
 * is never read. On success the loader is dismissed and, if the activity's pendingActivation is at
 * stage VERIFY_SIM, SelectMobileNumber is started with that DTO. A rejected response or a
 * transport failure dismisses the loader and shows the error from ApiErrorHelper in a dialog.
 */
package app.api.callback;

import android.content.Intent;

import app.activation.BaseActivity;
import app.activation.ui.NewPaymentMethodViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.ui.selectnumber.SelectMobileNumber;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimNumberCallback implements Callback<ResponseBody> {

    public final NewPaymentMethodViewModel activityHolder;
    /**
     * There is no Gson here because the body is not parsed; the next step relies only on state the
     * activity already holds.
     */
    public final ApiErrorHelper errorHandler;

    public SimNumberCallback(ApiErrorHelper errorHandler,
                             NewPaymentMethodViewModel activityHolder) {
        this.errorHandler = errorHandler;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            activityHolder.activity.dismissLoader();
            // The stage comes from the activity's stored pendingActivation, not from this
            // response. getStage().equals is called on it, so both must be non-null here.
            NewPaymentMethodActivity activity = activityHolder.activity;
            // the SIM still has to be verified, so let the user pick a number
            if (activity.pendingActivation.getStage().equals("VERIFY_SIM")) {
                // Any stage other than VERIFY_SIM leaves the user on the payment screen with the
                // loader gone.
                Intent intent = new Intent(activity, SelectMobileNumber.class);
                // The activity's own pendingActivation is forwarded unchanged under this key for
                // the number picker.
                intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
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
        // Used when no HTTP response arrived, so the error is derived from the throwable.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        BaseActivity activity = activityHolder.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, activity);
    }

}
