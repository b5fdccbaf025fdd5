/*
 * Fixed English texts for the forgotten-password screen, each returned unchanged by its getter: a
 * title, a note saying a reset link will be emailed, and a button label.
 */
package com.zalvodor.paas.app.rest.dto.customstrings;

public class CustomStringsForgotPassword {

    private String forgotPasswordTitle = "Forgotten your password?";
    private String notAWorryNote = "Not a worry! Simply type your email address below and we’ll send you a special link to reset your password.";
    private String forgotPasswordButtonText = "Reset my password";

    public String getForgotPasswordButtonText() {
        return forgotPasswordButtonText;
    }

    public String getForgotPasswordTitle() {
        return forgotPasswordTitle;
    }

    public String getNotAWorryNote() {
        return notAWorryNote;
    }
}
