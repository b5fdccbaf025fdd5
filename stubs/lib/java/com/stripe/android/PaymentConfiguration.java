// Stand-in for the Stripe Android SDK's com.stripe.android.PaymentConfiguration (billing cannot be
// reached here): the app-wide publishable key.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String publishableKey) {
        // Only keeps the key in memory; the SDK also saves it to preferences.
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
