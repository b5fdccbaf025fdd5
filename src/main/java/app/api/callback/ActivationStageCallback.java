/*
 * Handles the server's reply carrying the pending activation and opens the screen for its stage. A
 * successful reply is stored on ActivationActivity and the loader is removed. The next screen is
 * chosen first by whether the customer is verified, then by stage, and the DTO goes along as an
 * extra. Error replies and transport failures are turned into an ErrorResponseWithStatusCode by
 * ApiErrorHelper and shown as a dialog once the loader is gone.
 */
package app.api.callback;

import android.content.Intent;

import app.activation.BaseActivity;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;
import com.zalvodor.paas.app.ui.activation.ReviewActivity;
import com.zalvodor.paas.app.ui.selectnumber.SelectMobileNumber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the activation flow to the screen for the pending activation's current stage.
 */
public class ActivationStageCallback
        implements Callback<PendingActivationsDTO> {
    /**
     * Turns failed responses and throwables into readable error objects.
     */
    public final ApiErrorHelper errorMapper;
    /**
     * The screen that started the request. It receives the DTO and starts the next screen.
     */
    public final ActivationActivity activationActivity;

    public ActivationStageCallback(ApiErrorHelper apiErrorHelper, ActivationActivity activationActivity) {
        this.errorMapper = apiErrorHelper;
        this.activationActivity = activationActivity;
    }

    @Override
    public void onResponse(Call<PendingActivationsDTO> call, Response<PendingActivationsDTO> response) {
        if (response.isSuccessful()) {
            ActivationActivity activity = activationActivity;
            // A successful reply is expected to carry a body, since a verified customer's stage is
            // read from it below.
            PendingActivationsDTO pendingActivation = response.body();
            // Removed before routing, so the loader is gone whether or not a screen opens.
            activity.dismissLoader();
            // Stored on the activity before routing; the stage checks below read it from there.
            activity.pendingActivation = pendingActivation;
            Intent intent;
            // unverified customers add a payment method first
            if (!activity.customerVerified) {
                // The stage is not checked on this branch, so an unverified customer always goes
                // to payment-method setup first, whatever the stage.
                intent = new Intent(activity, NewPaymentMethodActivity.class);
            } else if ("VERIFY_SIM".equals(pendingActivation.getStage())) {
                // A verified customer at VERIFY_SIM picks a number first. The DTO still goes along
                // as the shared extra below.
                intent = new Intent(activity, SelectMobileNumber.class);
            } else {
                // The stage strings are distinct, so at most one of these three screens opens, and
                // the method then returns before the shared intent.
                if ("VERIFY_ADDRESS".equals(activity.pendingActivation.getStage())) {
                    Intent addressIntent = new Intent(activity, AddressActivity.class);
                    addressIntent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                    activity.startActivity(addressIntent);
                }
                if ("VERIFY_MSN".equals(activity.pendingActivation.getStage())) {
                    Intent msnIntent = new Intent(activity, MSNVerifyActivity.class);
                    msnIntent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                    activity.startActivity(msnIntent);
                }
                if ("VERIFY_PAYMENT".equals(activity.pendingActivation.getStage())) {
                    Intent paymentIntent = new Intent(activity, PaymentActivity.class);
                    paymentIntent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                    activity.startActivity(paymentIntent);
                }
                // Only FINALIZE goes on to the review screen. Any other stage opens nothing, with
                // progress already hidden.
                if (!"FINALIZE".equals(activity.pendingActivation.getStage())) {
                    // Also reached after the address, MSN or payment screen starts, since none of
                    // those stages is FINALIZE. For example, VERIFY_MSN starts MSNVerifyActivity
                    // above and returns here, so exactly one screen opens.
                    return;
                }
                intent = new Intent(activity, ReviewActivity.class);
            }
            // Every route passes the DTO under the same "PENDING_ACTIVATION_DTO" extra.
            intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
            activity.startActivity(intent);
        } else {
            //parse error and return a readable error response
            BaseActivity activity = activationActivity;
            // The response is mapped while the loader is still showing. The dialog follows only
            // after the loader is removed.
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<PendingActivationsDTO> call, Throwable t) {
        //map throwable to a readable error response
        BaseActivity activity = activationActivity;
        // Reached when no usable response arrived, for example a network or conversion error. The
        // same dialog path is used as for error replies.
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
