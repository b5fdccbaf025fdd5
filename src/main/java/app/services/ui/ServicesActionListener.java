/*
 * Dialog button handler on the services screen. It asks ApiErrorHelper.instance to refresh the
 * services for its ServicesActivity, whichever button was pressed.
 */
package app.services.ui;

import android.content.DialogInterface;

import app.api.callback.ApiErrorHelper;

import com.zalvodor.paas.app.ui.services.ServicesActivity;

public final class ServicesActionListener implements DialogInterface.OnClickListener {
    public final ServicesActivity activity;

    public ServicesActionListener(ServicesActivity servicesActivity) {
        this.activity = servicesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ApiErrorHelper.instance.refreshServices(this.activity);
    }
}
