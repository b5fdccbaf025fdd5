/*
 * Handles the reply to the forgot-password request for ForgotPasswordActivity. A successful reply
 * still uses the ErrorResponse type, and its message is shown in a notice dialog whose OK button
 * runs ForgotPasswordFinishListener. Non-success statuses and transport failures are mapped by
 * ApiErrorHelper and shown through ErrorHelper after the loader is dismissed.
 */
package app.api.callback;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponse;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;

import androidx.appcompat.app.AlertDialog;

import app.activation.BaseActivity;
import app.ui.pager.ErrorHelper;
import app.ui.login.ForgotPasswordFinishListener;
import app.ui.login.ForgotPasswordViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordCallback implements Callback<ErrorResponse> {


    public final ApiErrorHelper errorMapper;
    public final ForgotPasswordViewModel view;

    public ForgotPasswordCallback(ApiErrorHelper errorMapper, ForgotPasswordViewModel view) {
        this.errorMapper = errorMapper;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
        if (response.isSuccessful()) {
            ErrorResponse body = response.body();
            // On every path the loader is dismissed before any dialog is built.
            view.activity.dismissLoader();
            ForgotPasswordActivity activity = view.activity;
            String message = body.getMessage();
            AlertDialog.Builder builder = BaseActivity.createNoticeDialog(activity, message);
            // Unlike the error paths, the OK button here is wired to a
            // ForgotPasswordFinishListener built over the view model, so confirming the message
            // triggers that listener's action.
            builder.setPositiveButton(view.activity.getString(R.string.alert_dialog_button_default_ok_text), new ForgotPasswordFinishListener(view));
            builder.create().show();
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorMapper, response);
            view.activity.dismissLoader();
            ErrorHelper.showErrorDialog(
                    error, view.activity
            );
        }

    }

    @Override
    public void onFailure(Call<ErrorResponse> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        view.activity.dismissLoader();
        ErrorHelper.showErrorDialog(
                error, view.activity
        );
    }
}
