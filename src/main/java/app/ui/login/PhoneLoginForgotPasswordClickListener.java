/*
 * Opens the forgot-password screen from the phone login screen when the bound view is clicked,
 * starting ForgotPasswordActivity with an explicit intent built on the login activity.
 */
package app.ui.login;

import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;
import com.zalvodor.paas.app.ui.login.PhoneLoginActivity;

public final class PhoneLoginForgotPasswordClickListener implements View.OnClickListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginForgotPasswordClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
