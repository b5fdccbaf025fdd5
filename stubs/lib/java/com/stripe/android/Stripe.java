// Stand-in for the Stripe Android SDK's com.stripe.android.Stripe (billing cannot be reached
// here): a card token is made on this device from the entered card (its brand, last four digits and
// expiry travel in the token's id), and only a valid card gets one.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Locale;
import java.util.UUID;

public class Stripe {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Checks the key but keeps neither it nor the context, both of which the SDK stores for its
     * requests.
     */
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
                // Billing cannot be reached here, so the token itself carries what the back end
                // would read from it: tok_<brand>_<last4>_<MMYY>_<random>.
                String id = String.format(Locale.US, "tok_%s_%s_%02d%02d_%s", card.getBrand().name(),
                        card.getLast4(), card.getExpMonth(), card.getExpYear() % 100,
                        UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                callback.onSuccess(new Token(id, card));
            }
        });
    }
}
