// Stand-in for the Stripe Android SDK's com.stripe.android.model.Token (billing cannot be reached
// here): a card token made on this device by the Stripe stand-in.
package com.stripe.android.model;

public final class Token implements StripeModel {

    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }
}
