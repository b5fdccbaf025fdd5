/*
 * Holds the fixed note for the history screen, stating that it lists the last 30 transactions.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsHistory {

    private String thisScreenShowsYourNote = "This screen shows your last 30 transactions";

    public String getThisScreenShowsYourNote() {
        return thisScreenShowsYourNote;
    }
}
