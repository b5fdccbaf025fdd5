/*
 * Sets up the phone login screen. On the first launch, while the device is not yet marked
 * verified, onCreate briefly sets the splash layout, marks the device verified and saves that
 * state. Both branches then call setupViews, which sets the login layout again and wires the
 * listeners and the view model. completeLogin stores the returned token and asks for the service
 * with a LoginCallback. hasNoFocus reports whether neither input field has focus.
 */
package com.zalvodor.paas.app.ui.login;

import app.util.AmountFormatter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import app.activation.ThemedActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.LoginCallback;
import app.ui.login.PhoneLoginForgotPasswordClickListener;
import app.ui.login.PhoneLoginPasswordFocusListener;
import app.ui.login.PhoneLoginSubmitClickListener;
import app.ui.login.PhoneLoginUserNameFocusListener;
import app.ui.login.PhoneLoginViewModel;
import app.ui.login.PhoneLoginWebViewClickListener;
import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;

public class PhoneLoginActivity extends ThemedActivity {
    public TextInputEditText usernameField;
    public TextInputEditText passwordField;
    public TextView forgotPasswordView;
    public TextView signUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        // Runs only until the verified flag is saved, so later launches skip this branch. The
        // splash layout is replaced within the same onCreate.
        if (!ApiErrorHelper.instance.deviceState.isDeviceVerified()) {
            DataBindingUtil.setContentView(this,R.layout.screen_splash);
            ApiErrorHelper.instance.deviceState.setDeviceVerified(true);
            ApiErrorHelper.instance.saveDeviceState(ApiErrorHelper.instance.deviceState);
            setupViews();
        } else {
            setupViews();
        }

    }

    public void setupViews() {
        // Sets the login layout again so that the views found below belong to it, whichever branch
        // ran.
        DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        this.bindRootLayout();

        PhoneLoginViewModel loginViewModel = new ViewModelProvider(this).get(PhoneLoginViewModel.class);

        forgotPasswordView = this.findViewById(R.id.forgotPasswordButton);
        signUpView = this.findViewById(R.id.signUp);
        this.usernameField = findViewById(R.id.usernameEditText);
        this.passwordField = findViewById(R.id.passwordEditText);
        this.forgotPasswordView.setTextColor(ThemeConfig.getCustomColors().getWhite());
        this.signUpView.setTextColor(ThemeConfig.getCustomColors().getWhite());


        this.findViewById(R.id.loginButton).setOnClickListener(new PhoneLoginSubmitClickListener(loginViewModel));
        this.findViewById(R.id.forgotPasswordButton).setOnClickListener(new PhoneLoginForgotPasswordClickListener(this));
        this.findViewById(R.id.signUp).setOnClickListener(new PhoneLoginWebViewClickListener(this));
        this.usernameField.setOnFocusChangeListener(new PhoneLoginUserNameFocusListener(this));
        this.passwordField.setOnFocusChangeListener(new PhoneLoginPasswordFocusListener(this));

        // Input formatting is applied only to the password field, while clearing errors is set up
        // on both fields.
        AmountFormatter.applyInputFormat(passwordField);
        AmountFormatter.setupErrorClear(usernameField);
        AmountFormatter.setupErrorClear(passwordField);

        // Gives the view model a reference to this activity, just as the forgot-password screen
        // does.
        loginViewModel.activity = this;
    }

    /**
     * Signed in: the token is stored as the device's access token, then the customer is fetched and
     * LoginCallback goes on to service selection.
     */
    public void completeLogin(TokenResponse tokenResponse) {
        ApiErrorHelper helper = ApiErrorHelper.instance;
        helper.deviceState.setAccessToken(tokenResponse);
        helper.saveDeviceState(helper.deviceState);
        // Uses the token from the response directly, right after it has been saved to the device
        // state.
        helper.api.getService(tokenResponse.getToken()).enqueue(new LoginCallback(helper, this));
    }

    /**
     * Returns true only when neither field has focus. Both fields are assigned in setupViews, so
     * this must not run before it.
     */
    public final Boolean hasNoFocus() {
        return !this.usernameField.hasFocus() && !this.passwordField.hasFocus();
    }
}
