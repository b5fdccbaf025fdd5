package app.ui.login;

import app.util.AmountFormatter;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;

public final class ForgotPasswordFocusListener implements android.view.View.OnFocusChangeListener {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordFocusListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs only when the field loses focus. The keyboard is hidden and validateEmail runs
        // on the field's layout, but its result is not used here.
        if (!hasFocus) {
            activity.hideKeyboard(v);
            AmountFormatter.validateEmail((TextInputLayout) activity.usernameField.getParent().getParent());
        }
    }
}
