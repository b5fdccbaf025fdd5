package app.ui.login;

import app.util.AmountFormatter;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.api.callback.ApiErrorHelper;
import app.api.callback.ForgotPasswordCallback;

import java.util.Objects;

public final class ForgotPasswordClickListener implements android.view.View.OnClickListener {

    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordClickListener(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless validateEmail returns true for the user name's TextInputLayout,
        // which is the edit text's grandparent in the view tree.
        if (AmountFormatter.validateEmail((TextInputLayout) viewModel.activity.usernameField.getParent().getParent())) {
            viewModel.activity.showLoader();
            ApiErrorHelper api = ApiErrorHelper.instance;
            // A null text object throws NullPointerException here.
            String userName = Objects.requireNonNull(viewModel.activity.usernameField.getText()).toString();
            api.api.forgotPassword(userName).enqueue(new ForgotPasswordCallback(api, viewModel));
        }
    }
}
