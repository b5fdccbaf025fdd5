/*
 * Checks the add-card dialog's two text fields and its Stripe card widget, and only when all three
 * pass asks the parent PaymentFragment's Stripe client for a card token. Both outcomes, and the
 * case where that client is not ready, are reported through a StripeTokenCallback built on the
 * same dialog.
 */
package app.payment.card;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.model.Card;

import app.util.AmountFormatter;

public final class AddCardClickListener implements View.OnClickListener {

    public final AddNewCardDialogFragment fragment;

    public AddCardClickListener(AddNewCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Both fields are validated before the combined test, so each runs even when the other
        // fails. The TextInputLayout sits two parents above each edit text.
        final boolean methodInvalid = !AmountFormatter.validateInputLayout(
                (TextInputLayout) this.fragment.methodNameInput.getParent().getParent()
        );
        final boolean nameInvalid = !AmountFormatter.validateInputLayout(
                (TextInputLayout) this.fragment.nameOnCardInput.getParent().getParent()
        );
        // The widget returns null when its entry is not a complete, valid card, and a null card
        // blocks the request.
        final Card card = this.fragment.cardInputWidget.getCard();

        if (!methodInvalid && !nameInvalid && card != null) {
            this.fragment.showLoader();
            // The dialog must be a child of a PaymentFragment. Without a parent, the exception
            // message tells whether it has no host at all or sits straight on an activity.
            final Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment == null) {
                if (this.fragment.getContext() == null) {
                    throw new IllegalStateException("Fragment " + this.fragment
                            + " is not attached to any Fragment or host");
                }
                throw new IllegalStateException("Fragment " + this.fragment
                        + " is not a child Fragment, it is directly attached to "
                        + this.fragment.getContext());
            }
            if (((PaymentFragment) parentFragment).stripe == null) {
                // The Stripe key has not loaded: no token can be made yet.
                new StripeTokenCallback(this.fragment).onError(
                        new IllegalStateException("Card payments are not available yet. Please try again."));
                return;
            }
            ((PaymentFragment) parentFragment)
                    .stripe
                    .createCardToken(
                            card,
                            new StripeTokenCallback(this.fragment)
                    );
        }
    }

}
