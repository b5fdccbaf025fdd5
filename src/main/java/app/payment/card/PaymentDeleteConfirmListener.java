package app.payment.card;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

import retrofit2.Response;

public final class PaymentDeleteConfirmListener
        implements DialogInterface.OnClickListener {

    public final PaymentSaveCallback dialogFragment;

    public final Response<PaymentMethod> method;

    public PaymentDeleteConfirmListener(PaymentSaveCallback dialogFragment,
                                        Response<PaymentMethod> method) {
        this.dialogFragment = dialogFragment;
        this.method = method;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing happens unless the save succeeded; otherwise the loader and the fragment stay as
        // they are.
        if (this.method.isSuccessful()) {
            final Fragment parentFragment =
                    this.dialogFragment.tokenCallback.paymentFragment.getParentFragment();
            // The list is loaded again (with the new card) before the dismissal. When a parent
            // exists, it must be a PaymentFragment.
            if (parentFragment != null) {
                ((PaymentFragment) parentFragment).paymentViewModel.showLoading();
            }
            this.dialogFragment.tokenCallback
                    .paymentFragment.dismiss();
        }
    }

}
