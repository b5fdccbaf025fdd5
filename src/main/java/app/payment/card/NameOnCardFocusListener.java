/*
 * On any focus change in the name-on-card field, hides the keyboard once no input of the add-card
 * dialog has focus, and validates the field when it loses focus.
 */
package app.payment.card;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.util.AmountFormatter;

import app.activation.BaseActivity;

public final class NameOnCardFocusListener implements View.OnFocusChangeListener {

    public final AddNewCardDialogFragment fragment;

    public NameOnCardFocusListener(AddNewCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Does nothing while the dialog is detached. The host activity must be a BaseActivity for
        // the cast.
        if (this.fragment.getActivity() != null) {
            if (this.fragment.noFieldHasFocus()) {
                ((BaseActivity) this.fragment.getActivity()).hideKeyboard(v);
            }
            if (!hasFocus) {
                AmountFormatter.validateInputLayout(
                        (TextInputLayout) this.fragment.nameOnCardInput.getParent().getParent()
                );
            }
        }
    }

}
