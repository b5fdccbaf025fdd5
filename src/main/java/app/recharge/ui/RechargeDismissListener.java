/*
 * Shared stateless button handler that dismisses whichever dialog it is attached to. The recharge
 * confirmation uses it as its cancel action.
 */
package app.recharge.ui;

import android.content.DialogInterface;

public final class RechargeDismissListener implements DialogInterface.OnClickListener {
    public static final RechargeDismissListener INSTANCE = new RechargeDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
