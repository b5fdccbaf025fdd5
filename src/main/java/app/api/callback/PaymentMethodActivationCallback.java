package app.api.callback;

import android.content.Intent;

import com.google.gson.Gson;
import app.activation.BaseActivity;
import com.zalvodor.paas.app.activation.ui.NewPaymentMethodViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.zalvodor.paas.app.ui.activation.ReviewActivity;
import app.ui.pager.ErrorHelper;

/**
 * Handles the reply after a payment method is added by parsing its body with Gson into a
 * PendingActivationsDTO. Every error path dismisses the loader before showing the error through
 * ErrorHelper.
 */
public class PaymentMethodActivationCallback implements n.f_2<k.i0> {

    public final NewPaymentMethodViewModel activityHolder;
    public final ApiErrorHelper errorHandler;
    public final Gson gson;

    public PaymentMethodActivationCallback(ApiErrorHelper errorHandler, Gson gson,
                                           NewPaymentMethodViewModel activityHolder) {
        this.errorHandler = errorHandler;
        this.gson = gson;
        this.activityHolder = activityHolder;
    }

    @Override
    public void a(n.d_2<k.i0> call, n.y<k.i0> response) {

        PendingActivationsDTO pendingActivation = null;

        if (response.a()) {
            try {
                // A body that Gson cannot parse is shown like a rejected response. The early
                // return keeps the stage check below from running without a DTO.
                pendingActivation = gson.fromJson(response.b.o(), PendingActivationsDTO.class);
            } catch (Exception ex) {
                System.out.println(response);
                // handle error
                ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorHandler, response);
                BaseActivity activity = activityHolder.activity;
                activity.dismissLoader();
                ErrorHelper.showError(error, activity);
                return;
            }

            activityHolder.activity.dismissLoader();

            NewPaymentMethodActivity activity = activityHolder.activity;
            activity.dismissLoader();
            // move on to the review screen once the activation is ready to finalize
            if (pendingActivation.getStage().equals("FINALIZE")) {
                Intent intent = new Intent(activity, ReviewActivity.class);
                // The receiving screen must read the DTO back under this same extra key.
                intent.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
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
