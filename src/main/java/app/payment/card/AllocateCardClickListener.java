package app.payment.card;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod;

/**
 * A listener for {@link View.OnClickListener#onClick} which attempts to
 * open a nested fragment dedicated to the task of linking Payment Methods to
 * Services
 */
public final class AllocateCardClickListener implements View.OnClickListener {

    public final PaymentFragment fragment;

    public AllocateCardClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // prevent opening a second allocate dialog while one is already
        // open and not yet dismissed
        if (this.fragment.getChildFragmentManager()
                .findFragmentByTag("allocateCardDialog") == null) {
            // The tag checked above must match the tag passed to show(), or the single-dialog
            // guard stops working.
            FragmentManager fragmentManager =
                    this.fragment.getChildFragmentManager();
            FragmentTransaction transaction =
                    fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            // find current index from the layout manager
            int paymentIndex = this.fragment.layoutManager.findFirstCompletelyVisibleItemPosition();
            // A negative index opens nothing.
            if (paymentIndex >= 0) {
                PaymentMethod paymentMethod =
                        this.fragment.paymentMethods.get(paymentIndex);
                final AllocateCardDialog allocateCardDialog =
                        new AllocateCardDialog();
                Bundle allocateArguments = new Bundle();
                // putSerializable requires PaymentMethod to implement Serializable.
                allocateArguments.putSerializable(
                        "paymentMethod",
                        paymentMethod
                );
                allocateCardDialog.setArguments(allocateArguments);
                // show() adds and commits the transaction; with the back stack entry, Back removes
                // the dialog.
                allocateCardDialog.show(transaction, "allocateCardDialog");
            }
        }
    }

}
