/*
 * Stateless OK-button handler for the email-required notice. Its click does nothing beyond the
 * dialog's own closing.
 */
package app.ui.mysettings.communication.listeners;

import android.content.DialogInterface;

public final class CommunicationMethodAlertListener
        implements DialogInterface.OnClickListener {

    public static final CommunicationMethodAlertListener INSTANCE =
            new CommunicationMethodAlertListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // pass
    }

}
