/*
 * Retrofit callback for the request that saves a new payment method built from a Stripe token.
 * Either outcome first dismisses the loader of the add-card fragment reached through the token
 * callback and writes a result message into that fragment's messageView. Then, if the fragment
 * still has an activity, it shows that message in a notice dialog.
 */
package app.payment.card;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.activation.BaseActivity;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentSaveCallback implements Callback<PaymentMethod> {

    public final StripeTokenCallback tokenCallback;

    public PaymentSaveCallback(StripeTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onResponse(@NonNull Call<PaymentMethod> call, @NonNull Response<PaymentMethod> response) {
        tokenCallback.paymentFragment.dismissLoader();
        String title;
        // isSuccessful is true for HTTP 2xx; any other status is still a server reply and takes
        // the Not Successful path.
        if (response.isSuccessful()) {
            tokenCallback.paymentFragment.messageView.setText("Payment Method is saved successfully");
            title = "Success!";
        } else {
            tokenCallback.paymentFragment.messageView.setText("Payment Method could not be accepted. Please check the details again.");
            title = "Not Successful";
        }

        // The message is written even when detached; only the dialog needs an activity.
        if (tokenCallback.paymentFragment.getActivity() == null) return;
        AlertDialog.Builder alertDialog = BaseActivity.createNoticeDialog(tokenCallback.paymentFragment.getContext(), tokenCallback.paymentFragment.messageView.getText().toString());
        alertDialog.setTitle(title);
        // The OK button's listener is given this callback and the response, unlike the failure
        // path, which uses PaymentNoOpDialogListener.INSTANCE.
        alertDialog.setPositiveButton(tokenCallback.paymentFragment.getString(R.string.alert_dialog_button_default_ok_text), new PaymentDeleteConfirmListener(this, response));
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    public void onFailure(@NonNull  Call<PaymentMethod> call,@NonNull Throwable t) {
        tokenCallback.paymentFragment.dismissLoader();
        tokenCallback.paymentFragment.messageView.setText("Payment Method could not be accepted. Please check the details again.");

        if (tokenCallback.paymentFragment.getActivity() == null) return;
        AlertDialog.Builder alertDialog = BaseActivity.createNoticeDialog(tokenCallback.paymentFragment.getContext(), tokenCallback.paymentFragment.messageView.getText().toString());
        alertDialog.setTitle("Not Successful");
        alertDialog.setPositiveButton(tokenCallback.paymentFragment.getString(R.string.alert_dialog_button_default_ok_text), PaymentNoOpDialogListener.INSTANCE);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }
}
