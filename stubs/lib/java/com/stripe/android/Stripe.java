// Stand-in for the Stripe Android SDK's com.stripe.android.Stripe (billing cannot be reached
// here): a card token is made on this device from the entered card, and only a valid card gets one.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: a publishable key is required.");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: a secret key cannot be used here.");
        }
    }

    /**
     * Answers on the main thread: a new token for a valid card, an error otherwise.
     */
    public void createCardToken(final Card card, final ApiResultCallback<Token> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (card == null || !card.validateCard()) {
                    callback.onError(new IllegalArgumentException("Your card's details are invalid."));
                    return;
                }
                String id = "tok_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                callback.onSuccess(new Token(id, card));
            }
        });
    }
}
