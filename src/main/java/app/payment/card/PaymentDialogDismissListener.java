/*
 * Dialog button handler that dismisses the allocate-card dialog it holds, not only the alert whose
 * button was pressed.
 */
package app.payment.card;

import android.content.DialogInterface;

public final class PaymentDialogDismissListener
        implements DialogInterface.OnClickListener {

    public final AllocateCardDialog fragment;

    public PaymentDialogDismissListener(AllocateCardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.dismiss();
    }

}
