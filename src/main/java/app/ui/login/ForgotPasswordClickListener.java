package app.ui.login;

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
        // Nothing is sent unless c2 returns true for the user name's TextInputLayout, which is the
        // edit text's grandparent in the view tree.
        if (f.b.a.c.a.c2((TextInputLayout) viewModel.activity.userNameField.getParent().getParent())) {
            viewModel.activity.showLoader();
            ApiErrorHelper api = ApiErrorHelper.INSTANCE;
            // A null text object throws NullPointerException here.
            String userName = Objects.requireNonNull(viewModel.activity.userNameField.getText()).toString();
            api.apiService.forgotPassword(userName).S(new ForgotPasswordCallback(api, viewModel));
        }
    }
}
