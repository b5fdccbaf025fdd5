/*
 * Stateless dialog button handler shared through INSTANCE. Its click does nothing beyond the
 * dialog's default closing.
 */
package app.ui.mysettings.communication.listeners;

import android.content.DialogInterface;

public final class MarketingPreferencesNoOpDialogListener
        implements DialogInterface.OnClickListener {

    public static final MarketingPreferencesNoOpDialogListener INSTANCE =
            new MarketingPreferencesNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog,
                              int which) {
        // pass
    }

}
