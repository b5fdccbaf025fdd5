/*
 * Focus listener for the change-email screen. It hides the keyboard once neither field has focus.
 * On losing focus it always checks the format of newEmailField, whichever view it is set on, by
 * passing that field's TextInputLayout (two parents up) to the email validator.
 */
package app.ui.mysettings.communication.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;

import app.util.AmountFormatter;

public final class ChangeEmailAddressFocusListener
        implements View.OnFocusChangeListener {

    public final CommunicationChangeEmailAddressActivity activity;

    public ChangeEmailAddressFocusListener(
            CommunicationChangeEmailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (this.activity.neitherFieldFocused()) {
            this.activity.hideKeyboard(v);
        }
        if (!hasFocus) {
            AmountFormatter.validateEmail(
                    (TextInputLayout) this.activity.newEmailField.getParent().getParent());
        }
    }
}
