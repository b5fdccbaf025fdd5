package app.payment.card;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when its button is clicked
 */
public final class PaymentDismissNoOpListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so the single INSTANCE can serve any number of dialogs.
     */
    public static final PaymentDismissNoOpListener INSTANCE = new PaymentDismissNoOpListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
