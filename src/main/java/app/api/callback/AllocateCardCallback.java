package app.api.callback;

import androidx.appcompat.app.AlertDialog;

import app.activation.BaseActivity;
import app.payment.card.AllocateCardDialog;
import app.payment.card.PaymentDialogConfirmListener;
import app.ui.pager.ErrorHelper;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ErrorResponseWithStatusCode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the result message over the allocate-card dialog (its OK closes it), or closes the dialog
 * and shows the mapped error in the dialog's activity.
 */
public class AllocateCardCallback
        implements Callback<Boolean> {
    public final ApiErrorHelper errorMapper;
    public final AllocateCardDialog fragment;

    public AllocateCardCallback(ApiErrorHelper apiErrorHelper, AllocateCardDialog allocateCardDialog) {
        this.errorMapper = apiErrorHelper;
        this.fragment = allocateCardDialog;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // A successful status with an empty body is treated as an error and goes through error
        // parsing.
        if (response.isSuccessful() && response.body() != null) {
            AllocateCardDialog dialog = this.fragment;
            Boolean allocated = response.body();
            // True and false both count as a finished call and both refresh the stored customer;
            // only the message text differs.
            String message = allocated
                    ? "Allocate Card Successful.\nPlease note it will take 1 minute to complete the transaction."
                    : "Allocate Card Not Successful!";
            // The dialog stays under the alert: its OK (PaymentDialogConfirmListener) reloads the
            // parent's list and then dismisses it.
            AlertDialog.Builder builder = BaseActivity.createNoticeDialog(dialog.getActivity(), message);
            builder.setPositiveButton(dialog.getString(R.string.alert_dialog_button_default_ok_text), new PaymentDialogConfirmListener(dialog));
            builder.create().show();
            ApiErrorHelper.refreshCustomer();
        } else {
            //parse error and return a readable error response
            ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromResponse(errorMapper, response);
            AllocateCardDialog dialog = this.fragment;
            dialog.dismiss();
            ErrorHelper.showErrorDialog(errorResponse, dialog.getActivity());
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        //map throwable to a readable error response
        ErrorResponseWithStatusCode errorResponse = ApiErrorHelper.errorFromThrowable(errorMapper, t);
        AllocateCardDialog dialog = this.fragment;
        dialog.dismiss();
        ErrorHelper.showErrorDialog(errorResponse, dialog.getActivity());
    }
}
