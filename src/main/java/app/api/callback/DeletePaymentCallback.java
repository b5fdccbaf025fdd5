/*
 * Handles the reply to a payment-method delete for the PaymentFragment held by PaymentViewModel.
 * On success it hides loading and removes the selected card from the fragment's list and adapter
 * when the server reports true. It then shows a notice dialog whose text depends on that result.
 * Errors go to the view model's error dialog.
 */
package app.api.callback;

import androidx.appcompat.app.AlertDialog;

import com.zalvodor.paas.app.prod.R;

import app.activation.BaseActivity;
import app.payment.card.PaymentConfirmNoOpListener;
import app.payment.card.PaymentFragment;
import app.payment.card.PaymentViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeletePaymentCallback implements Callback<Boolean> {

    public final ApiErrorHelper errorMapper;
    public final PaymentViewModel view;

    public DeletePaymentCallback(ApiErrorHelper errorMapper, PaymentViewModel view) {
        this.errorMapper = errorMapper;
        this.view = view;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (response.isSuccessful()) {
            Boolean deleted = response.body();
            view.hideLoading();
            PaymentFragment fragment = view.fragment;
            // A selectedIndex below zero means no card is selected, so nothing is removed, but the
            // notice still shows.
            int position = fragment.selectedIndex;
            if (position >= 0 && deleted) {
                fragment.paymentMethods.remove(position);
                // The item is removed from the list before the adapter is notified, which keeps
                // the adapter's count in step with the data at the notified position.
                fragment.paymentCardAdapter.notifyItemRemoved(fragment.selectedIndex);
            }
            String message = deleted.booleanValue() ? " Payment method was successfully deleted."
                    : "Failed to delete payment method.";
            AlertDialog.Builder builder = BaseActivity.createNoticeDialog(fragment.getContext(), message);
            builder.setPositiveButton(fragment.getString(R.string.alert_dialog_button_default_ok_text), PaymentConfirmNoOpListener.INSTANCE);
            builder.create().show();

        } else {
            view.showErrorDialog(ApiErrorHelper.errorFromResponse(errorMapper, response));
        }
    }

    @Override
    public void onFailure(Call<Boolean> call, final Throwable t) {
        view.showErrorDialog(ApiErrorHelper.errorFromThrowable(errorMapper, t));
    }
}
