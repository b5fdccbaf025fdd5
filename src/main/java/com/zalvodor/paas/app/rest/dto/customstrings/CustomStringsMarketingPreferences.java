/*
 * Fixed English texts for the marketing preferences screen, both returned unchanged: a note asking
 * whether to receive offers by email or SMS, and a save button label.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsMarketingPreferences {

    private String selectIfYouWouldLikeNote = "Select if you would like to receive communications from us by email or SMS about our latest offers that we think you may be interested in";
    private String savePreferenceButtonText = "Save preference";

    public String getSavePreferenceButtonText() {
        return savePreferenceButtonText;
    }

    public String getSelectIfYouWouldLikeNote() {
        return selectIfYouWouldLikeNote;
    }
}
