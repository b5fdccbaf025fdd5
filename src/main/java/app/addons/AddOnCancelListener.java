/*
 * Finishes the data-extras activity with its exit transition on a dialog button click. It ignores
 * which dialog or button was used.
 */
package app.addons;

import android.content.DialogInterface;

import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

public final class AddOnCancelListener implements DialogInterface.OnClickListener {
    public final DataExtrasActivity activity;

    public AddOnCancelListener(DataExtrasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finishAfterTransition();
    }
}
