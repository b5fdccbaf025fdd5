/*
 * Handles the reply to the port OTP submission, routing every failure through
 * PortOtpViewModel.showError. A parsable successful body with stage VERIFY_PAYMENT opens
 * PaymentActivity carrying the DTO under PENDING_ACTIVATION_DTO, and other stages only dismiss the
 * loader. Parse failures and transport failures show the error dialog (part false). A non-2xx
 * response shows the inline invalid MSN and OTP message instead (part true).
 */
package app.api.callback;

import android.content.Intent;

import com.google.gson.Gson;
import app.activation.ui.PortOtpViewModel;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPendingViewCallback implements Callback<ResponseBody> {

    public final ApiErrorHelper errorHelper;
    public final Gson gson;
    public final PortOtpViewModel host;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()){
            PendingActivationsDTO pendingActivationsDTO = null;
            // An empty body gives null from Gson, which requireNonNull rejects, and a null body
            // throws as well. Both land in the catch with I/O and JSON errors.
            try {pendingActivationsDTO = Objects.requireNonNull(gson.fromJson(response.body().string(),PendingActivationsDTO.class));} catch (Exception e) {
                System.out.println(response);
                // part is false, so this body failure gets the error dialog rather than the inline
                // message.
                host.showError(ApiErrorHelper.errorFromResponse(errorHelper, response),false);
                return;
            }
            // The loader is dismissed here directly, because showError is not called on this path.
            host.activity.dismissLoader();
            PortOTPActivity activity = host.activity;
            Objects.requireNonNull(activity);

            // A null or unexpected stage matches nothing, and the user stays on the OTP screen.
            if ("VERIFY_PAYMENT".equals(pendingActivationsDTO.getStage())){
                Intent intent = new Intent(activity,PaymentActivity.class);
                intent.putExtra("PENDING_ACTIVATION_DTO",pendingActivationsDTO);
                activity.startActivity(intent);
            }
        }
        else{
            System.out.println(response);
            // part is true, so any HTTP error status is shown inline as an invalid MSN and OTP
            // pair, whatever its cause.
            host.showError(ApiErrorHelper.errorFromResponse(errorHelper, response),true);
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network failures use the dialog path, with the error built from the throwable.
        host.showError(ApiErrorHelper.errorFromThrowable(errorHelper, t),false);
    }

    public PaymentPendingViewCallback(ApiErrorHelper errorHelper, Gson gson, PortOtpViewModel host) {
        this.errorHelper = errorHelper;
        this.gson = gson;
        this.host = host;
    }
}
