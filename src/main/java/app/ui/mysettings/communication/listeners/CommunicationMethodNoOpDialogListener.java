/*
 * Stateless dialog button handler shared through INSTANCE. Clicking it does nothing, so only the
 * dialog's default closing happens.
 */
package app.ui.mysettings.communication.listeners;

import android.content.DialogInterface;

public final class CommunicationMethodNoOpDialogListener
        implements DialogInterface.OnClickListener {

    public static final CommunicationMethodNoOpDialogListener INSTANCE =
            new CommunicationMethodNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // pass
    }

}
