/*
 * Stateless dialog button handler whose click does nothing beyond the dialog's own default
 * closing.
 */
package app.payment.card;

import android.content.DialogInterface;

/**
 * No-op dialog button handler
 */
public final class PaymentConfirmNoOpListener implements DialogInterface.OnClickListener {

    public static final PaymentConfirmNoOpListener INSTANCE = new PaymentConfirmNoOpListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // intentional no-op
    }

}
