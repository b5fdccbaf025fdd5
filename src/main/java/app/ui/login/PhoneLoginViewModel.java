package app.ui.login;

import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

import e.p.j0;

public class PhoneLoginViewModel extends j0 {

    /**
     * Listeners dereference this, so it must be set before they fire.
     */
    public PhoneLoginActivity activity;

    public PhoneLoginViewModel() {}
}
