/*
 * Completes phone login when the authorize call succeeds by passing the TokenResponse body to the
 * activity's completeLogin. On a non-success status or a failure, ApiErrorHelper maps the error,
 * the loader is dismissed and an error dialog is shown.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import com.zalvodor.paas.app.rest.dto.TokenResponse;

import app.ui.pager.ErrorHelper;
import app.ui.login.PhoneLoginViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenCallback implements Callback<TokenResponse> {

    public final ApiErrorHelper errorMapper;
    public final PhoneLoginViewModel presenter;

    public TokenCallback(ApiErrorHelper errorMapper, PhoneLoginViewModel presenter) {
        this.errorMapper = errorMapper;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        if (response.isSuccessful()) {
            // Unlike the error paths, this path does not dismiss the loader itself, and the body
            // is passed on without a check, null included.
            presenter.activity.completeLogin(response.body());
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorMapper, response);
            presenter.activity.dismissLoader();
            ErrorHelper.showErrorDialog(error, presenter.activity);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        presenter.activity.dismissLoader();
        ErrorHelper.showErrorDialog(error, presenter.activity);
    }
}
