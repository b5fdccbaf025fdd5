/*
 * Fixed English texts for the change-password screen: a title, an instruction note and a button
 * label. Each getter returns its literal unchanged, with no translation lookup.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsChangePassword {

    private String changePasswordTitle = "Change my password";
    private String toChangeYourPasswordNote = "To change your password, type in your old password and select a new password.";
    private String changePasswordButtonText = "Change password";

    public String getChangePasswordButtonText() {
        return changePasswordButtonText;
    }

    public String getChangePasswordTitle() {
        return changePasswordTitle;
    }

    public String getToChangeYourPasswordNote() {
        return toChangeYourPasswordNote;
    }
}
