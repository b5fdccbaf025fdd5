package app.ui.login;

import app.util.AmountFormatter;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

public final class PhoneLoginPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginPasswordFocusListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This check runs both on gaining and on losing focus. Only the validatePassword call below
        // is limited to losing focus.
        if (activity.hasNoFocus()) {
            activity.hideKeyboard(v);
        }

        if (!hasFocus) {
            AmountFormatter.validatePassword((TextInputLayout) activity.passwordField.getParent().getParent());
        }
    }
}
