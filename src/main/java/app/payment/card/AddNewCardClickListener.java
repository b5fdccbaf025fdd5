package app.payment.card;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A listener for when a user attempts to add a new Payment Method to
 * this account
 */
public final class AddNewCardClickListener implements View.OnClickListener {

    public final PaymentFragment fragment;

    public AddNewCardClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // prevent multiple clicks on the add new card button while a
        // dialog is opened but not yet dismissed
        if (this.fragment.getChildFragmentManager()
                .findFragmentByTag("addNewCardDialog") == null) {
            // The tag checked above must equal the one given to show(), or repeated clicks open
            // extra dialogs.
            FragmentManager fragmentManager =
                    this.fragment.getChildFragmentManager();
            FragmentTransaction transaction =
                    fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            final AddNewCardDialogFragment addNewCardDialog =
                    new AddNewCardDialogFragment();
            // An empty bundle still makes getArguments() non-null inside the dialog.
            Bundle addNewCardArguments = new Bundle();
            addNewCardDialog.setArguments(addNewCardArguments);
            // show() adds and commits the transaction; the back stack entry lets Back close it.
            addNewCardDialog.show(transaction, "addNewCardDialog");
        }
    }

}
