package app.ui.login;

import app.util.AmountFormatter;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

public final class PhoneLoginUserNameFocusListener implements android.view.View.OnFocusChangeListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginUserNameFocusListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs on every focus change. The validateEmail call below runs only when the user
        // name field loses focus.
        if (activity.hasNoFocus()) {
            activity.hideKeyboard(v);
        }

        if (!hasFocus) {
            AmountFormatter.validateEmail((TextInputLayout) (activity.usernameField.getParent()).getParent());
        }
    }
}
