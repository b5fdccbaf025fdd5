/*
 * Click handler that dismisses the allocate-card dialog it was built with, whatever view it is set
 * on.
 */
package app.payment.card;

import android.view.View;

public final class PaymentDialogCloseClickListener implements View.OnClickListener {

    public final AllocateCardDialog fragment;

    public PaymentDialogCloseClickListener(AllocateCardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

}
