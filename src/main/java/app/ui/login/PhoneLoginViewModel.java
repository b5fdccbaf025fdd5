/*
 * Holds the phone login activity that the submit listener reads its fields from.
 */
package app.ui.login;

import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

import androidx.lifecycle.ViewModel;

public class PhoneLoginViewModel extends ViewModel {

    public PhoneLoginActivity activity;

    public PhoneLoginViewModel() {}
}
