/*
 * Reads a raw response for the port OTP screen and starts the OTP countdown when the activation
 * stage is VERIFY_MSN. The body is parsed by hand into PendingActivationsDTO with the supplied
 * Gson. A parse failure, a non-success status or a transport failure each report an error through
 * PortOtpViewModel.showError with false as its second argument.
 */
package app.api.callback;

import com.google.gson.Gson;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

import app.activation.ui.OtpCountDownTimer;
import app.activation.ui.PortOtpViewModel;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingActivationCallback implements Callback<ResponseBody> {


    public final ApiErrorHelper errorMapper;
    public final Gson gson;

    public final PortOtpViewModel presenter;

    public PendingActivationCallback(ApiErrorHelper errorMapper, Gson gson, PortOtpViewModel presenter) {
        this.errorMapper = errorMapper;
        this.gson = gson;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            PendingActivationsDTO pendingActivationsDTO = null;
            try {
                // ResponseBody.string consumes the stream, so the body cannot be read again after
                // this line.
                pendingActivationsDTO = gson.fromJson(response.body().string(), PendingActivationsDTO.class);
            } catch (Exception e) {
                System.out.println(response);
                presenter.showError(
                        ApiErrorHelper.errorFromResponse(errorMapper, response), false
                );
            }
            // This line is also reached after a parse failure, so the loader is dismissed even
            // when an error was already reported, and the null DTO skips the timer.
            presenter.activity.dismissLoader();
            PortOTPActivity activity = presenter.activity;
            // Countdown of 60 seconds, ticking every second
            if (pendingActivationsDTO != null && "VERIFY_MSN".equals(pendingActivationsDTO.getStage())) {
                new OtpCountDownTimer(activity, 60000L, 1000L).start();
            }
        } else {
            System.out.println(response);
            presenter.showError(
                    ApiErrorHelper.errorFromResponse(errorMapper, response), false
            );
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.showError(
                ApiErrorHelper.errorFromThrowable(errorMapper, t), false
        );
    }

}
