/*
 * Sets up the password reset screen. The resend button passes clicks to a
 * ForgotPasswordClickListener that holds the view model, the username field gets a focus listener
 * and input formatting, and the activity is finally handed to the view model.
 */
package com.zalvodor.paas.app.ui.login;

import app.util.AmountFormatter;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import app.activation.ThemedActivity;
import app.ui.binding.ForgotPasswordBaseBinding;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;
import app.ui.login.ForgotPasswordClickListener;
import app.ui.login.ForgotPasswordFocusListener;
import app.ui.login.ForgotPasswordViewModel;

public class ForgotPasswordActivity extends ThemedActivity {
    public TextInputEditText usernameField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotPasswordBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        this.bindRootLayout();

        ForgotPasswordViewModel passwordViewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        this.usernameField = this.findViewById(R.id.usernameEditText);

        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is shown only when this activity is not the root of its task, meaning
            // there is a screen to go back to.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
            // Tinted only when a navigation icon exists, since the toolbar may have none.
            if (binding.toolbar.toolbar.getNavigationIcon() != null)
                binding.toolbar.toolbar.getNavigationIcon().setTint(ThemeConfig.getCustomColors().getAuthenticationToolbarIconTint());
        }

        this.findViewById(R.id.resendMyPasswordButton).setOnClickListener(new ForgotPasswordClickListener(passwordViewModel));
        this.usernameField.setOnFocusChangeListener(new ForgotPasswordFocusListener(this));

        AmountFormatter.applyInputFormat(usernameField);
        AmountFormatter.setupErrorClear(usernameField);

        // ViewModelProvider returns the same view model across configuration changes, so this
        // points it at the newest activity on every onCreate.
        passwordViewModel.activity = this;
    }
}
