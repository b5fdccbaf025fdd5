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
        // Hides the parent PaymentFragment's loader before closing. Without a parent, only the
        // dismissal happens.
        final Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            ((PaymentFragment) parentFragment).paymentViewModel.hideLoading();
        }
        this.fragment.dismiss();
    }

}
