/*
 * Keeps email notifications switched on. When the email switch is turned off, it shows a notice
 * that cannot be cancelled and sets the switch back on.
 */
package app.ui.mysettings.communication.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationMethodActivity;

import app.activation.BaseActivity;

public final class EmailNotificationCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    public final CommunicationMethodActivity activity;

    public EmailNotificationCheckedListener(CommunicationMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        if (!isChecked) {
            AlertDialog.Builder emailRequiredMessage =
                    BaseActivity.createNoticeDialog(
                            activity,
                            "Sorry, we need to hold an email address for " +
                                    "notification purposes as not all of " +
                                    "our notifications can be sent by SMS"
                    );
            // With no title and no cancel, the notice shows only its message and closes only
            // through its OK button.
            emailRequiredMessage.setTitle(null);
            emailRequiredMessage.setCancelable(false);
            emailRequiredMessage.setPositiveButton(
                    activity.getString(
                            R.string.alert_dialog_button_default_ok_text
                    ),
                    CommunicationMethodAlertListener.INSTANCE
            );
            emailRequiredMessage.create().show();
            // Setting the switch back calls this listener again with isChecked true, which does
            // nothing, so there is no loop.
            buttonView.setChecked(true);
        }
    }

}
