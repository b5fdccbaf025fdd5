package com.zalvodor.paas.app.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import app.activation.ThemedActivity;
import app.ui.binding.ForgotPasswordBaseBinding;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;

/**
 * Screen for requesting a password resend.
 */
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
            // The up arrow appears only when another activity in the task sits behind this one.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
            // There is no navigation icon when home-as-up is off, hence the null check before
            // tinting.
            if (binding.toolbar.toolbar.getNavigationIcon() != null)
                binding.toolbar.toolbar.getNavigationIcon().setTint(ThemeConfig.getCustomColors().getAuthenticationToolbarIconTint());
        }

        this.findViewById(R.id.resendMyPasswordButton).setOnClickListener(new ForgotPasswordClickListener(passwordViewModel));
        this.usernameField.setOnFocusChangeListener(new ForgotPasswordFocusListener(this));

        f.b.a.c.a.G(usernameField);
        f.b.a.c.a.F(usernameField);

        // Assigned last, once the views and listeners are in place.
        passwordViewModel.activity = this;
    }
}
