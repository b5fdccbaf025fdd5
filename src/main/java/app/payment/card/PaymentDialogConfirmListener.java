package app.payment.card;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class PaymentDialogConfirmListener
        implements DialogInterface.OnClickListener {

    public final AllocateCardDialog fragment;

    public PaymentDialogConfirmListener(AllocateCardDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Loads the parent PaymentFragment's list again (its delete buttons follow the new links)
        // before closing. Without a parent, only the dismissal happens.
        final Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            ((PaymentFragment) parentFragment).paymentViewModel.showLoading();
        }
        this.fragment.dismiss();
    }

}
