/*
 * Stateless dialog button handler shared through INSTANCE. Its click does nothing, so closing is
 * left to the dialog.
 */
package app.ui.mysettings.communication.listeners;

import android.content.DialogInterface;

public final class ChangeEmailNoOpDialogListener
        implements DialogInterface.OnClickListener {

    public static final ChangeEmailNoOpDialogListener INSTANCE =
            new ChangeEmailNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // pass
    }

}
