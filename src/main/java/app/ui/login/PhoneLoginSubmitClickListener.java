/*
 * Handles the phone login submit button. The user name is checked with validateEmail and the
 * password with validatePassword. Only when both pass does it show the loader, build a token
 * request from the device id and both field texts, and send it through the activation API. The
 * reply goes to a TokenCallback that gets the shared ApiErrorHelper and this view model, which
 * must already hold the activity.
 */
package app.ui.login;

import common.util.EndPoint;
import app.util.AmountFormatter;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.model.DeviceInfo;
import com.zalvodor.paas.app.rest.dto.TokenRequest;

import app.api.callback.ApiErrorHelper;
import app.api.callback.TokenCallback;

import java.util.Objects;

public final class PhoneLoginSubmitClickListener implements android.view.View.OnClickListener {

    public final PhoneLoginViewModel viewModel;

    public PhoneLoginSubmitClickListener(PhoneLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // Both checks are stored in locals before combining, so validatePassword still runs on the
        // password when the user name fails. Combining them with && would skip it.
        boolean nameValid = AmountFormatter.validateEmail((TextInputLayout) viewModel.activity.usernameField.getParent().getParent());
        boolean passwordValid = AmountFormatter.validatePassword((TextInputLayout) viewModel.activity.passwordField.getParent().getParent());

        if (nameValid && passwordValid) {
            viewModel.activity.showLoader();

            // DeviceInfo supplies the device id that is sent with the credentials.
            DeviceInfo deviceInfo = new DeviceInfo();
            TokenRequest request = new TokenRequest();

            request.setDeviceId(deviceInfo.getDeviceId());
            // requireNonNull throws if getText returns null, rather than sending an empty name.
            request.setUserName(Objects.requireNonNull(viewModel.activity.usernameField.getText()).toString());
            request.setPassword(Objects.requireNonNull(viewModel.activity.passwordField.getText()).toString());

            ApiErrorHelper api = ApiErrorHelper.instance;
            EndPoint.getActivationApi().authorize(request).enqueue(new TokenCallback(api, viewModel));
        }
    }
}
