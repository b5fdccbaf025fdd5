/*
 * Fixed English labels and a note for choosing how notifications arrive, by email or by phone,
 * each returned unchanged by a simple getter.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsCommunicationMethod {

    private String emailAddressTitle = "Email address";
    private String phoneNumberTitle = "Phone number";
    /**
     * The embedded line break splits a heading word from the body, so the display must honour
     * newlines.
     */
    private String pleaseIndicateHowYouLikeToReceiveNote = "Notifications\n Please indicate how you would like to receive notifications from us about your service";
    private String savePreferenceButtonText = "Save preference";

    public String getEmailAddressTitle() {
        return emailAddressTitle;
    }

    public String getPhoneNumberTitle() {
        return phoneNumberTitle;
    }

    public String getPleaseIndicateHowYouLikeToReceiveNote() {
        return pleaseIndicateHowYouLikeToReceiveNote;
    }

    public String getSavePreferenceButtonText() {
        return savePreferenceButtonText;
    }
}
