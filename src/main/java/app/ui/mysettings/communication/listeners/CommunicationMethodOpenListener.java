/*
 * Opens the communication-method screen from CommunicationFragment. The intent is built from the
 * fragment's activity, and starting it casts that activity to MySettingsActivity, so the fragment
 * must be hosted there and attached when clicked.
 */
package app.ui.mysettings.communication.listeners;

import android.content.Intent;
import android.view.View;

import com.zalvodor.paas.app.ui.mysettings.MySettingsActivity;
import com.zalvodor.paas.app.ui.mysettings.communication.CommunicationMethodActivity;

public final class CommunicationMethodOpenListener implements View.OnClickListener {

    public final CommunicationFragment fragment;

    public CommunicationMethodOpenListener(CommunicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(
                this.fragment.getActivity(),
                CommunicationMethodActivity.class
        );
        ((MySettingsActivity)this.fragment.getActivity())
                .startActivity(intent);
    }

}
