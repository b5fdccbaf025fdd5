package app.services.ui;

import android.content.DialogInterface;

import com.zalvodor.paas.app.ui.services.ServicesActivity;

/**
 * Shared handler that does nothing itself; a dialog button press closes the dialog anyway.
 */
public final class ServicesDismissListener implements DialogInterface.OnClickListener {
    public static final ServicesDismissListener INSTANCE = new ServicesDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int initMarker = ServicesActivity.DEFAULT_CODE;
    }
}
