/*
 * Drives the resend countdown on the port OTP screen. Each tick shows the remaining whole seconds,
 * and finishing clears the message and reveals the resend button.
 */
package app.activation.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

public class OtpCountDownTimer extends CountDownTimer {

    public final PortOTPActivity activity;

    @Override
    public void onFinish() {
        activity.resendTimerMessage.setText("");
        activity.resendOtpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long l) {
        // Integer division rounds down, so 4999 ms remaining shows "Please wait 4 seconds".
        activity.resendTimerMessage.setText("Please wait " + l/1000 + " seconds before trying");

    }

    public OtpCountDownTimer(PortOTPActivity s,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = s;
    }
}
