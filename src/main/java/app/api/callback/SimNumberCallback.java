package app.api.callback;

import android.content.Intent;

import app.activation.BaseActivity;
import com.zalvodor.paas.app.activation.ui.NewPaymentMethodViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.ui.selectnumber.SelectMobileNumber;

/**
 * This callback does not read the response body. The stage comes from the pendingActivation the
 * activity already holds.
 */
public class SimNumberCallback implements n.f_2<k.i0> {

    public final NewPaymentMethodViewModel activityHolder;
    public final ApiErrorHelper errorHandler;

    public SimNumberCallback(ApiErrorHelper errorHandler,
                             NewPaymentMethodViewModel activityHolder) {
        this.errorHandler = errorHandler;
        this.activityHolder = activityHolder;
    }

    @Override
    public void a(n.d_2<k.i0> call, n.y<k.i0> response) {

        if (response.a()) {
            activityHolder.activity.dismissLoader();
            NewPaymentMethodActivity activity = activityHolder.activity;
            // the SIM still has to be verified, so let the user pick a number
            if (activity.pendingActivation.getStage().equals("VERIFY_SIM")) {
                Intent intent = new Intent(activity, SelectMobileNumber.class);
                intent.putExtra("PENDING_ACTIVATION_DTO", activity.pendingActivation);
                activity.startActivity(intent);
            }
        } else {
            System.out.println(response);
            // handle error
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
            BaseActivity activity = activityHolder.activity;
            activity.dismissLoader();
            ErrorHelper.showError(error, activity);
        }

    }

    @Override
    public void b(n.d_2<k.i0> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorHandler, t);
        BaseActivity activity = activityHolder.activity;
        activity.dismissLoader();
        ErrorHelper.showError(error, activity);
    }

}
