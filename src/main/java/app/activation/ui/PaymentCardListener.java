/*
 * Hides the keyboard on the card input once focus leaves every card field. The three
 * card-completion callbacks are left empty, so only focus changes have any effect.
 */
package app.activation.ui;

import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.stripe.android.view.CardInputListener;

public class PaymentCardListener implements CardInputListener {
    public final NewPaymentMethodActivity activity;

    public PaymentCardListener(NewPaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardComplete() {

    }

    @Override
    public void onExpirationComplete() {

    }

    @Override
    public void onCvcComplete() {

    }

    @Override
    public void onFocusChange(CardInputListener.FocusField focusField) {
        // The focusField argument is ignored. The activity's own check decides whether all fields
        // have lost focus.
        if (activity.noFieldsFocused()) {
            activity.hideKeyboard(activity.cardInput);
        }
    }
}
