/*
 * Holds the forgot-password activity so the listeners can reach its fields and loader.
 */
package app.ui.login;

import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;

import androidx.lifecycle.ViewModel;

public class ForgotPasswordViewModel extends ViewModel {

    /**
     * Listeners dereference this field, so it has to be set before they fire.
     */
    public ForgotPasswordActivity activity;

    public ForgotPasswordViewModel() {}
}
