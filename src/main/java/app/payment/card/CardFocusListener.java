/*
 * Hides the soft keyboard from the fragment's card widget once focus leaves every card field; the
 * three completion callbacks do nothing.
 */
package app.payment.card;

import app.activation.BaseActivity;

import com.stripe.android.view.CardInputListener;

public class CardFocusListener implements CardInputListener {
    
    @Override
    public void onFocusChange(FocusField focusField) {
        // A detached fragment has no activity, so nothing is done; otherwise the host must be a
        // BaseActivity for the cast.
        if (fragment.getActivity() == null) return;
        if (fragment.noFieldHasFocus()) {
            ((BaseActivity)fragment.getActivity()).hideKeyboard(fragment.cardInputWidget);
        }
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

    public final AddNewCardDialogFragment fragment;

    public CardFocusListener(AddNewCardDialogFragment fragment) {
        this.fragment = fragment;
    }
}
