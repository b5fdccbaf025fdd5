/*
 * Restarts MainActivity when the dialog button is pressed.
 */
package app.home;

import android.content.DialogInterface;

import com.zalvodor.paas.app.MainActivity;

/**
 * TRY AGAIN after the theme failed to load: the start screen runs again with the same intent.
 */
public final class MainDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The current instance is finished and a new one is started from the same intent, so its
        // extras carry over to the new instance.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
