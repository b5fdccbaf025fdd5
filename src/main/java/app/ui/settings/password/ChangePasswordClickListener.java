/*
 * Submits a password change from ChangePasswordFragment. The old password goes through
 * validatePassword, the new one through the fragment's rule check, and the confirmation through
 * its match check.
 */
package app.ui.settings.password;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.activation.BaseActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.PaymentAssignCallback;
import app.util.AmountFormatter;

import java.util.Objects;

public final class ChangePasswordClickListener implements android.view.View.OnClickListener {

    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All three checks run before they are combined, so each field shows its own error even
        // when an earlier check fails.
        boolean oldPasswordValid = AmountFormatter.validatePassword((TextInputLayout) fragment.oldPasswordField.getParent().getParent());
        boolean newPasswordValid = fragment.isPasswordValid();
        boolean passwordsMatch = fragment.doPasswordsMatch();

        if (oldPasswordValid && newPasswordValid && passwordsMatch) {
            BaseActivity.hideSoftKeyboard(fragment.getActivity());
            fragment.showLoader();
            ApiErrorHelper api = ApiErrorHelper.instance;
            String oldPassword = Objects.requireNonNull(fragment.oldPasswordField.getText()).toString();
            String newPassword = Objects.requireNonNull(fragment.newPasswordField.getText()).toString();
            // The stored access token is sent with both passwords, and PaymentAssignCallback
            // receives the fragment to handle the reply.
            api.api.changePassword(
                    api.deviceState.getAccessToken().getToken(),
                    oldPassword,
                    newPassword
            ).enqueue(new PaymentAssignCallback(api, fragment));
        }
    }
}
