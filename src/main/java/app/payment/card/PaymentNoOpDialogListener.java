/*
 * Shared, stateless dialog button handler whose click does nothing beyond the dialog's default
 * closing.
 */
package app.payment.card;

import android.content.DialogInterface;

public final class PaymentNoOpDialogListener
        implements DialogInterface.OnClickListener {

    public static final PaymentNoOpDialogListener INSTANCE =
            new PaymentNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // intentional no-op
    }

}
