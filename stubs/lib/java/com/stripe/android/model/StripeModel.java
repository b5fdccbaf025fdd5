// Stand-in for the Stripe Android SDK's com.stripe.android.model.StripeModel (billing cannot be
// reached here): what a Stripe call answers with.
package com.stripe.android.model;

public interface StripeModel {
}
