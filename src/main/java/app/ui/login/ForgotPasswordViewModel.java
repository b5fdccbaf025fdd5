package app.ui.login;

import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;

import e.p.j0;

public class ForgotPasswordViewModel extends j0 {

    /**
     * Listeners dereference this, so it must be set before they fire.
     */
    public ForgotPasswordActivity activity;

    public ForgotPasswordViewModel() {}
}
