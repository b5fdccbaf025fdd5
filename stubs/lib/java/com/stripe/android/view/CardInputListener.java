// Stand-in for the Stripe Android SDK's com.stripe.android.view.CardInputListener (billing cannot
// be reached here): what the card widget tells about its fields.
package com.stripe.android.view;

public interface CardInputListener {

    enum FocusField {
        CardNumber,
        ExpiryDate,
        Cvc
    }

    void onFocusChange(FocusField focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();
}
