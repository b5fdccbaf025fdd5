/*
 * Has the same shape as Newsletter: a key plus email and SMS permission flags held as Boolean.
 * Each is null until its setter runs, and there is no logic.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Offers {

    private Boolean emailAllowed;
    private String key;
    private Boolean smsAllowed;

    public Boolean getEmailAllowed() {
        return emailAllowed;
    }

    public String getKey() {
        return key;
    }

    public Boolean getSmsAllowed() {
        return smsAllowed;
    }

    public void setEmailAllowed(Boolean emailAllowed) {
        this.emailAllowed = emailAllowed;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSmsAllowed(Boolean smsAllowed) {
        this.smsAllowed = smsAllowed;
    }

}
