/*
 * Fixed English texts for the communication settings screen, with a note paired with each button
 * label, one for notification method and one for marketing preferences. Getters return the
 * literals directly, and nothing here is translated.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsCommunication {

    private String setupYourCommunicationNote       = "Setup your communication method for receiving important notifications about your services.";
    private String communicationMethodButtonText    = "Communication method";
    private String optInOrOptOutNote                = "Opt in or opt out of receiving marketing messages from us.";
    private String marketingPreferencesButtonText   = "Marketing preferences";

    public String getCommunicationMethodButtonText() {
        return communicationMethodButtonText;
    }

    public String getMarketingPreferencesButtonText() {
        return marketingPreferencesButtonText;
    }

    public String getOptInOrOptOutNote() {
        return optInOrOptOutNote;
    }

    public String getSetupYourCommunicationNote() {
        return setupYourCommunicationNote;
    }
}
