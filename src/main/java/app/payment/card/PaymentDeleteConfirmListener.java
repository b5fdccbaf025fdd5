package app.payment.card;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class PaymentDeleteConfirmListener
        implements DialogInterface.OnClickListener {

    public final PaymentSaveCallback dialogFragment;

    public final n.y method;

    public PaymentDeleteConfirmListener(PaymentSaveCallback dialogFragment,
                                        n.y method) {
        this.dialogFragment = dialogFragment;
        this.method = method;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing happens unless method.a() is true; otherwise the loader and the fragment stay as
        // they are.
        if (this.method.a()) {
            final Fragment parentFragment =
                    this.dialogFragment.tokenCallback.paymentFragment.mParentFragment;
            // The loader is hidden before the dismissal. When a parent exists, it must be a
            // PaymentFragment.
            if (parentFragment != null) {
                ((PaymentFragment) parentFragment).paymentViewModel.hideLoading();
            }
            this.dialogFragment.tokenCallback
                    .paymentFragment.dismissInternal(false, false);
        }
    }

}
