/*
 * Opens the change-email screen from the communication-method screen with an explicit intent that
 * carries no extras. The current activity is not finished, so it stays on the back stack.
 */
package app.ui.mysettings.communication.listeners;

import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationChangeEmailAddressActivity;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationMethodActivity;

public final class ChangeEmailOpenListener implements View.OnClickListener {

    public final CommunicationMethodActivity activity;

    public ChangeEmailOpenListener(CommunicationMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(
                this.activity,
                CommunicationChangeEmailAddressActivity.class
        ));
    }

}
