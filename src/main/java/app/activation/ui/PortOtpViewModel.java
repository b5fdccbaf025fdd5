/*
 * Backs the port OTP screen. submitActivation serializes a pending activation to JSON and posts it
 * through the activation API's requestOtp call, with a PendingActivationCallback handling the
 * reply. showError reports failures on the same activity. The activity field must be set before
 * either method runs, since both dereference it.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PendingActivationCallback;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;
import app.ui.pager.ErrorHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import common.util.EndPoint;

public class PortOtpViewModel extends ViewModel {

    public PortOTPActivity activity;

    /**
     * With part false, the generic error dialog is shown for the response. With part true, no
     * dialog appears; an inline label instead names the MSN and port auth code as an invalid pair.
     * Both paths dismiss the loader first.
     */
    public void showError(ErrorResponseWithStatusCode value,boolean part) {
        if (!part){
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(value,activity);
        }
        else {
            activity.dismissLoader();
            activity.resendStatusLabel = activity.findViewById(R.id.txtPortMessage);
            String status = "MSN '" + activity.pendingActivation.getMsn() + "' and otp " + activity.pendingActivation.getPortAuthCode() + " combination is invalid.";
            activity.resendStatusLabel.setText(status);
        }
    }

    public void submitActivation(PendingActivationsDTO activation){
        activity.showLoader();
        ApiErrorHelper helper = ApiErrorHelper.instance;
        Gson gson = new Gson();
        String file = gson.toJson(activation);
        // The body is Gson's JSON for the whole DTO, sent as application/json. The loader shown
        // above is not dismissed in this method.
        RequestBody reqFile = RequestBody.create(MediaType.parse("application/json"), file);
        System.out.println(file);
        EndPoint.getActivationApi().requestOtp(reqFile).enqueue(new PendingActivationCallback(helper,gson,this));
    }


}
