/*
 * Shared stateless dialog button handler whose click runs no code of its own.
 */
package app.services.ui;

import android.content.DialogInterface;

public final class ServicesDismissListener implements DialogInterface.OnClickListener {
    public static final ServicesDismissListener INSTANCE = new ServicesDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
