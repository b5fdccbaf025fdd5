/*
 * Submit handler for the change-email screen. It checks the new address and that both entries
 * match, and only then shows the loader and sends the change request, whose reply goes to
 * ChangeEmailCallback.
 */
package app.ui.mysettings.communication.listeners;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;

import app.util.AmountFormatter;

import java.util.Objects;

import app.api.callback.ApiErrorHelper;
import app.api.callback.ChangeEmailCallback;

public final class ChangeEmailSubmitListener implements View.OnClickListener {

    public final CommunicationChangeEmailAddressActivity activity;

    /**
     * Receives the request's result through ChangeEmailCallback. It may be the same object as
     * activity.
     */
    public final CommunicationChangeEmailAddressActivity dialogActivity;

    public ChangeEmailSubmitListener(
            CommunicationChangeEmailAddressActivity activity,
            CommunicationChangeEmailAddressActivity dialogActivity) {
        this.activity = activity;
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onClick(View v) {
        // Both checks run before the test, so the match check still runs when the format check
        // fails.
        boolean oneFieldInvalid = !AmountFormatter.validateEmail(
                (TextInputLayout) activity.newEmailField.getParent().getParent());
        boolean newFieldsMismatch = !activity.validateEmailsMatch();
        if (!oneFieldInvalid && !newFieldsMismatch) {
            activity.showLoader();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.instance;
            Editable newEmail = activity.newEmailField.getText();
            // Throws NullPointerException if the field has no text object, before any request is
            // sent.
            Objects.requireNonNull(newEmail);
            apiErrorHelper.api.changeEmail(
                    apiErrorHelper.deviceState.getAccessToken().getToken(),
                    newEmail.toString()
            ).enqueue(new ChangeEmailCallback(
                    apiErrorHelper,
                    dialogActivity
            ));
        }
    }

}
