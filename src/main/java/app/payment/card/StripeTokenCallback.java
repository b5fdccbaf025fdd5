/*
 * Stripe result callback for turning the entered card into a token. On success it builds a
 * PaymentMethod from the token id and the fragment's name fields and posts it to the activation
 * API, whose reply goes to PaymentSaveCallback; on error it shows the Stripe error message.
 */
package app.payment.card;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.activation.BaseActivity;

import app.api.callback.ApiErrorHelper;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.StripeModel;
import com.stripe.android.model.Token;

import common.util.EndPoint;

import java.util.Objects;

public class StripeTokenCallback implements ApiResultCallback {

    public final AddNewCardDialogFragment paymentFragment;

    public StripeTokenCallback(AddNewCardDialogFragment paymentFragment) {
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onSuccess(@NonNull StripeModel stripeModel) {
        // The cast assumes the Stripe call produced a card Token; any other model type throws
        // ClassCastException.
        Token token = (Token) stripeModel;
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setToken(token.getId());
        // requireNonNull throws NullPointerException if an input returns null text, before
        // anything is sent.
        paymentMethod.setFriendlyName(Objects.requireNonNull(paymentFragment.methodNameInput.getText()).toString());
        paymentMethod.setNameOnCard(Objects.requireNonNull(paymentFragment.nameOnCardInput.getText()).toString());
        EndPoint.getActivationApi().addPaymentMethod
                (ApiErrorHelper.instance.deviceState.getAccessToken().getToken(), paymentMethod)
                .enqueue(new PaymentSaveCallback(this));
    }

    @Override
    public void onError(@NonNull Exception e) {
        // A tokenisation error closes the loader and is told as a card not accepted.
        paymentFragment.dismissLoader();
        paymentFragment.messageView.setText(e.getLocalizedMessage());
        // The message is set first; the dialog is skipped once the fragment has no activity.
        if (paymentFragment.getActivity() == null) return;
        AlertDialog.Builder alertDialog = BaseActivity.createNoticeDialog(paymentFragment.getContext(), paymentFragment.messageView.getText().toString());
        alertDialog.setTitle("Not Successful");
        alertDialog.setPositiveButton(paymentFragment.getString(R.string.alert_dialog_button_default_ok_text), PaymentNoOpDialogListener.INSTANCE);
        alertDialog.create().show();
    }
}
