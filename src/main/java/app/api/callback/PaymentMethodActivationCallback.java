/*
 * Handles the reply to submitting a new payment method during activation. A successful body is
 * read as text and parsed with Gson into a PendingActivationsDTO. If its stage is FINALIZE,
 * ReviewActivity is started with that DTO. Each ending path dismisses the loader on the
 * NewPaymentMethodActivity held by the view model. A rejected response, an unparseable or empty
 * body, or a transport failure is converted by ApiErrorHelper and shown in an error dialog.
 */
package app.api.callback;

import android.content.Intent;

import com.google.gson.Gson;
import app.activation.BaseActivity;
import app.activation.ui.NewPaymentMethodViewModel;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.zalvodor.paas.app.ui.activation.ReviewActivity;
import app.ui.pager.ErrorHelper;

import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodActivationCallback implements Callback<ResponseBody> {

    /**
     * Read only inside the callbacks; its activity field supplies both the loader and the Context
     * for the next screen.
     */
    public final NewPaymentMethodViewModel activityHolder;
    public final ApiErrorHelper errorHandler;
    /**
     * Decodes the raw ResponseBody, since the call is declared to return the body undecoded.
     */
    public final Gson gson;

    public PaymentMethodActivationCallback(ApiErrorHelper errorHandler, Gson gson,
                                           NewPaymentMethodViewModel activityHolder) {
        this.errorHandler = errorHandler;
        this.gson = gson;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Left null only when parsing throws, and that path returns before the stage is read.
        PendingActivationsDTO pendingActivation = null;

        if (response.isSuccessful()) {
            try {
                // A body that Gson cannot parse, or an empty one, is shown like a rejected response.
                // The early return keeps the stage check below from running without a DTO.
                pendingActivation = Objects.requireNonNull(gson.fromJson(response.body().string(), PendingActivationsDTO.class));
            } catch (Exception ex) {
                System.out.println(response);
                // handle error
                ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorHandler, response);
                BaseActivity activity = activityHolder.activity;
                activity.dismissLoader();
                ErrorHelper.showErrorDialog(error, activity);
                return;
            }

            activityHolder.activity.dismissLoader();

            // Typed as NewPaymentMethodActivity so the same reference serves as the Context for
            // the intent below.
            NewPaymentMethodActivity activity = activityHolder.activity;
            activity.dismissLoader();
            // move on to the review screen once the activation is ready to finalize
            if ("FINALIZE".equals(pendingActivation.getStage())) {
                // Only FINALIZE opens ReviewActivity. Any other stage, or a null one, leaves the
                // user on this screen with the loader gone.
                Intent intent = new Intent(activity, ReviewActivity.class);
                // The parsed DTO is passed whole under this key so the review screen sees the
                // activation as the server returned it.
                intent.putExtra("PENDING_ACTIVATION_DTO", pendingActivation);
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
        // Reached with no HTTP response, so the error comes from the throwable rather than a
        // status code.
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorHandler, t);
        BaseActivity activity = activityHolder.activity;
        activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, activity);
    }

}
