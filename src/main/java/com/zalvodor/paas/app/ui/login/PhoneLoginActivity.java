package com.zalvodor.paas.app.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import app.activation.ThemedActivity;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.LoginFormBinding;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;

/**
 * Login screen. The very first launch on an unverified device briefly passes through the splash
 * layout.
 */
public class PhoneLoginActivity extends ThemedActivity {
    public TextInputEditText usernameField;
    public TextInputEditText passwordField;
    public TextView forgotPasswordView;
    public TextView signUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginFormBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        // Both branches end in setupViews. The unverified branch shows the splash, then marks the
        // device verified.
        if (!ApiErrorHelper.instance.session.isDeviceVerified()) {
            DataBindingUtil.setContentView(this,R.layout.screen_splash);
            ApiErrorHelper.instance.session.setDeviceVerified(true);
            // Persisting the session keeps the flag across restarts, so the splash branch runs
            // only once.
            ApiErrorHelper.instance.saveSession(ApiErrorHelper.instance.session);
            setupViews();
        } else {
            setupViews();
        }

    }

    public void setupViews() {
        // Sets the login layout again, replacing the splash or the layout set in onCreate.
        LoginFormBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        this.bindRootLayout();

        // ViewModelProvider returns the same instance across configuration changes.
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

        f.b.a.c.a.G(passwordField);
        f.b.a.c.a.F(usernameField);
        f.b.a.c.a.F(passwordField);

        loginViewModel.activity = this;
    }

    /**
     * True only when neither field has focus. setupViews must have run first, or the fields are
     * null.
     */
    public final Boolean hasNoFocus() {
        return !this.usernameField.hasFocus() && !this.passwordField.hasFocus();
    }
}
