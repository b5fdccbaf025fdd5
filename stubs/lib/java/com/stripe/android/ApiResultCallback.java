// Stand-in for the Stripe Android SDK's com.stripe.android.ApiResultCallback (billing cannot be
// reached here): the answer of an asynchronous Stripe call.
package com.stripe.android;

import com.stripe.android.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
