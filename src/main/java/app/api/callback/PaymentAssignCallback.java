/*
 * Handles the payment-method assignment reply on a ChangePasswordFragment. A success status with a
 * true body shows the fragment's success dialog. Anything else, including a false or null body, is
 * mapped to an error.
 */
package app.api.callback;

import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;

import app.ui.pager.ErrorHelper;
import app.ui.settings.password.ChangePasswordFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentAssignCallback implements Callback<Boolean> {

    public final ApiErrorHelper errorMapper;
    public final ChangePasswordFragment view;

    public PaymentAssignCallback(ApiErrorHelper errorMapper, ChangePasswordFragment view) {
        this.errorMapper = errorMapper;
        this.view = view;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (response.isSuccessful() && Boolean.TRUE.equals(response.body())) {
            view.showSuccessDialog();
        } else {
            ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromResponse(errorMapper, response);
            view.dismissLoader();
            // getActivity returns null once the fragment is detached, and the dialog then has no
            // screen to show on, so the error is shown only while the fragment is attached. The
            // loader is dismissed either way.
            if (view.getActivity() != null) {
                ErrorHelper.showErrorDialog(
                        error, view.getContext()
                );
            }
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, final Throwable t) {
        ErrorResponseWithStatusCode error = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        view.dismissLoader();
        if (view.getActivity() != null) {
            ErrorHelper.showErrorDialog(
                    error, view.getContext()
            );
        }
    }
}
