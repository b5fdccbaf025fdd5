/*
 * Fixed English texts for the change-email screen, returned by plain getters: a note saying the
 * email doubles as the login name, and a button label.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsChangeEmail {

    private String changeEmailNote  = "Note: your email address is your username login. If you update your email address, the new email address will be your new login username with your current password";
    private String changeEmailButtonText = "Change my email";

    public String getChangeEmailButtonText() {
        return changeEmailButtonText;
    }

    public String getChangeEmailNote() {
        return changeEmailNote;
    }
}
