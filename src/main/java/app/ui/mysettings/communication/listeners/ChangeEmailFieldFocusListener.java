/*
 * Focus listener for the change-email screen. It hides the keyboard once neither field has focus,
 * and on losing focus asks the activity whether the two email entries match. The returned result
 * is not used here.
 */
package app.ui.mysettings.communication.listeners;

import android.view.View;

import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;

public final class ChangeEmailFieldFocusListener
        implements View.OnFocusChangeListener {

    public final CommunicationChangeEmailAddressActivity activity;

    public ChangeEmailFieldFocusListener(
            CommunicationChangeEmailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (this.activity.neitherFieldFocused()) {
            this.activity.hideKeyboard(v);
        }
        if (!hasFocus) {
            this.activity.validateEmailsMatch();
        }
    }

}
