// Stand-in for the Stripe Android SDK's com.stripe.android.view.CardMultilineWidget (billing cannot
// be reached here): the same plain card fields as the CardInputWidget stand-in.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardMultilineWidget extends CardInputWidget {

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
