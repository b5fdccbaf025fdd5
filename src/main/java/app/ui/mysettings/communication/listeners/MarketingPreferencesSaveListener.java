/*
 * Save handler for the marketing-preferences screen. It copies the email and SMS switch states
 * into the activity's loaded preference, shows the loader and passes the preference and the
 * activity to the shared helper's updatePreference.
 */
package app.ui.mysettings.communication.listeners;

import android.view.View;

import com.zalvodor.paas.app.ui.mysettings.communication.MarketingPreferencesActivity;

import app.api.callback.ApiErrorHelper;

public final class MarketingPreferencesSaveListener implements View.OnClickListener {

    public final MarketingPreferencesActivity activity;

    public MarketingPreferencesSaveListener(MarketingPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing to save until a load has given the preference object.
        if (this.activity.preference == null) {
            return;
        }
        // The switches are read at click time, so the saved preference matches what is on screen.
        this.activity.preference
                .setMarketingEmail(this.activity.emailSwitch.isChecked());
        this.activity.preference
                .setMarketingSms(this.activity.smsSwitch.isChecked());
        this.activity.showLoader();
        ApiErrorHelper.instance.updatePreference(
                this.activity.preference, activity);
    }

}
