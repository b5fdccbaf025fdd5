/*
 * Receives the customer verification result for the activation screen and chains it into the next
 * request. A successful response stores the verified flag on the activity, then enqueues a request
 * for pending activations whose ActivationStageCallback continues the flow. On this path the
 * loader is not dismissed. An HTTP error or a network failure hides the loader and shows the
 * mapped error dialog.
 */
package app.api.callback;

import app.activation.BaseActivity;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.rest.dto.CustomerVerificationDTO;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import common.util.EndPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerVerificationCallback
        implements Callback<CustomerVerificationDTO> {
    public final ApiErrorHelper errorMapper;
    public final ActivationActivity activationActivity;

    public CustomerVerificationCallback(ApiErrorHelper apiErrorHelper, ActivationActivity activationActivity) {
        this.errorMapper = apiErrorHelper;
        this.activationActivity = activationActivity;
    }

    @Override
    public void onResponse(Call<CustomerVerificationDTO> call, Response<CustomerVerificationDTO> response) {
        if (response.isSuccessful()) {
            ActivationActivity activity = this.activationActivity;
            CustomerVerificationDTO verification = response.body();
            // Must be stored before the next request, because ActivationStageCallback reads
            // customerVerified to choose the next screen.
            activity.customerVerified = verification.getVerified();
            // The chained callback is given the shared ApiErrorHelper.instance, not this
            // callback's errorMapper field.
            ApiErrorHelper helper = ApiErrorHelper.instance;
            // load the pending activation to decide where the flow continues
            EndPoint.getActivationApi().getPendingActivations().enqueue(new ActivationStageCallback(helper, activity));
        } else {
            //parse error and return a readable error response
            BaseActivity activity = this.activationActivity;
            // Mapping happens before the loader is dismissed, so the dialog is built from the
            // response as received.
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            activity.dismissLoader();
            ErrorHelper.showErrorDialog(errorResponse, activity);
        }
    }

    @Override
    public void onFailure(Call<CustomerVerificationDTO> call, Throwable t) {
        //map throwable to a readable error response
        BaseActivity activity = this.activationActivity;
        // A failed call never reaches the pending-activation request, so the flow stops here with
        // the error shown.
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(errorResponse, activity);
    }
}
