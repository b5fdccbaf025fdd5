/*
 * Copies the ported-number field into the activity's pending activation on every edit.
 */
package app.activation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;

public class PortedMsnTextWatcher implements TextWatcher {
    public final MSNVerifyActivity activity;

    public PortedMsnTextWatcher(MSNVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; only the finished text in afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Keeps the number being ported on the pending activation, which the port screen then sends
     * with the OTP request.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The whole field text replaces msn each time, so a cleared field leaves an empty string.
        // pendingActivation must already be set before the user types.
        activity.pendingActivation.setMsn(s.toString());
    }
}
