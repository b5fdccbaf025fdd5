package app.api.callback;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponse;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.ui.login.ForgotPasswordActivity;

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
            view.activity.hideLoading();
            ForgotPasswordActivity activity = view.activity;
            String message = body.getMessage();
            e.b.c.i_2.a builder = BaseActivity.createDialogBuilder(activity, message);
            builder.d(view.activity.getString(R.string.alert_dialog_button_default_ok_text), new ForgotPasswordFinishListener(view));
            builder.a().show();
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.fromResponse(errorMapper, response);
            view.activity.hideLoading();
            ErrorHelper.showErrorDialog(
                    error, view.activity
            );
        }

    }

    @Override
    public void onFailure(Call<ErrorResponse> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.fromThrowable(errorMapper, t);
        view.activity.hideLoading();
        ErrorHelper.showErrorDialog(
                error, view.activity
        );
    }
}
