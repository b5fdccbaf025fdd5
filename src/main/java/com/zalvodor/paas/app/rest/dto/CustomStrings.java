/*
 * Holds ten groups of custom text, one object per group, and hands each group out through a getter
 * that never returns null. When a group field is null, its getter builds a new default instance of
 * that group's type instead, so callers can chain straight into the group without a null check.
 * The class declares no setters and no constructor. Its fields therefore stay null unless
 * something outside the class fills them, for example through reflection.
 */
package com.zalvodor.paas.app.rest.dto;

import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsAddons;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsChangeEmail;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsChangePassword;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsCommunication;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsCommunicationMethod;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsDataExtras;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsForgotPassword;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsHistory;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsHome;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsMarketingPreferences;

public class CustomStrings {

    /**
     * Every group field starts as null, and nothing in this class assigns them, so their contents
     * depend entirely on whatever populates the object.
     */
    private CustomStringsAddons customStringsAddons;
    private CustomStringsChangeEmail customStringsChangeEmail;
    private CustomStringsChangePassword customStringsChangePassword;
    private CustomStringsCommunication customStringsCommunication;
    private CustomStringsCommunicationMethod customStringsCommunicationMethod;
    private CustomStringsDataExtras customStringsDataExtras;
    private CustomStringsForgotPassword customStringsForgotPassword;
    private CustomStringsHistory customStringsHistory;
    private CustomStringsHome customStringsHome;
    private CustomStringsMarketingPreferences customStringsMarketingPreferences;

    /**
     * The default built for a null field is returned but never stored. Two calls give two distinct
     * objects, and anything written into the returned default is gone on the next call. Once the
     * field is non-null, the same stored object comes back on every call.
     */
    public CustomStringsAddons getCustomStringsAddons() {
        return customStringsAddons == null ? new CustomStringsAddons() : customStringsAddons;
    }

    public CustomStringsChangeEmail getCustomStringsChangeEmail() {
        return customStringsChangeEmail == null ? new CustomStringsChangeEmail() : customStringsChangeEmail;
    }

    public CustomStringsChangePassword getCustomStringsChangePassword() {
        return customStringsChangePassword == null ? new CustomStringsChangePassword() : customStringsChangePassword;
    }

    public CustomStringsCommunication getCustomStringsCommunication() {
        return customStringsCommunication == null ? new CustomStringsCommunication() : customStringsCommunication;
    }

    public CustomStringsCommunicationMethod getCustomStringsCommunicationMethod() {
        return customStringsCommunicationMethod == null ? new CustomStringsCommunicationMethod() : customStringsCommunicationMethod;
    }

    public CustomStringsDataExtras getCustomStringsDataExtras() {
        return customStringsDataExtras == null ? new CustomStringsDataExtras() : customStringsDataExtras;
    }

    public CustomStringsForgotPassword getCustomStringsForgotPassword() {
        return customStringsForgotPassword == null ? new CustomStringsForgotPassword() : customStringsForgotPassword;
    }

    public CustomStringsHistory getCustomStringsHistory() {
        return customStringsHistory == null ? new CustomStringsHistory() : customStringsHistory;
    }

    public CustomStringsHome getCustomStringsHome() {
        return customStringsHome == null ? new CustomStringsHome() : customStringsHome;
    }

    public CustomStringsMarketingPreferences getCustomStringsMarketingPreferences() {
        return customStringsMarketingPreferences == null ? new CustomStringsMarketingPreferences() : customStringsMarketingPreferences;
    }
}
