/*
 * Sends a service-provider search each time the text in the port-in provider field changes. The
 * reply goes to a PortOtpProviderCallback that is given the activity's view model. Only
 * afterTextChanged does any work.
 */
package app.activation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.callback.ApiErrorHelper;
import app.api.callback.PortOtpProviderCallback;

import com.zalvodor.paas.app.ui.activation.PortOTPActivity;

import common.util.EndPoint;

public class PortSearchWatcher implements TextWatcher {
    public final PortOTPActivity activity;

    public PortSearchWatcher(PortOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full current text is sent on every edit, including empty text after a clear, because
        // there is no length check.
        String text = s.toString();
        ApiErrorHelper helper = ApiErrorHelper.instance;
        // Look up service providers matching the typed text
        EndPoint.getActivationApi().searchServiceProviders(text).enqueue(new PortOtpProviderCallback(helper, activity.viewModel));
        // The provider suggestion list is closed right after the request is queued, not when its
        // reply comes back.
        activity.serviceProviderInput.dismissDropDown();
    }
}
