/*
 * Confirm handler for deleting a saved card. It looks up the payment method at the clicked
 * holder's adapter position, shows the loader and queues a delete request, whose response goes to
 * DeletePaymentCallback with the fragment's view model.
 */
package app.payment.card;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;
import app.api.callback.DeletePaymentCallback;

public final class DeletePaymentMethodListener
        implements DialogInterface.OnClickListener {

    public final PaymentCardAdapter.PaymentCardViewHolder holder;

    public DeletePaymentMethodListener(PaymentCardAdapter.PaymentCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final DialogInterface dialog,
                              final int which) {
        final PaymentFragment fragment =
                this.holder.adapter.fragment;
        final int position = this.holder.getAdapterPosition();
        final PaymentViewModel paymentViewModel =
                fragment.paymentViewModel;
        final String paymentMethodId =
                fragment.paymentMethods.get(position).getId();
        fragment.showLoader();
        ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
        apiErrorHelper.api.deletePaymentMethod(
                apiErrorHelper.deviceState.getAccessToken().getToken(),
                paymentMethodId
        ).enqueue(new DeletePaymentCallback(
                apiErrorHelper,
                paymentViewModel
        ));
        // enqueue returns at once, so the position is recorded before the callback can run.
        fragment.selectedIndex = position;
    }

}
