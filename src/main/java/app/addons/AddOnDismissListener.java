/*
 * A stateless dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package app.addons;

import android.content.DialogInterface;

public final class AddOnDismissListener implements DialogInterface.OnClickListener {
    /**
     * The listener keeps no state, so this one shared instance can serve any dialog.
     */
    public static final AddOnDismissListener instance = new AddOnDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
