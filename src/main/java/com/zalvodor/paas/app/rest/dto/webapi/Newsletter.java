/*
 * Holds a key with two Boolean flags saying whether email and SMS are allowed. An unset flag is
 * null, neither true nor false.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Newsletter {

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
