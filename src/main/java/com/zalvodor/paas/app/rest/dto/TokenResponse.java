/*
 * Serializable reply describing a mobile app token: the token and its expiry, the device it
 * belongs to, its status, and number-related data such as msn, whether it was detected, a name and
 * an otp. The fields are public and are also exposed through getters and setters that pass values
 * straight in and out.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;
import java.util.Date;

public class TokenResponse implements Serializable {

    public  String                 deviceId;
    public  Date                   expiryDate;
    /**
     * A primitive, so it reads false until set, while the other fields default to null.
     */
    public  boolean                msnDetected;
    public  String                 msn;
    /**
     * Typed by the status type nested in MobileAppToken, so that type must be visible wherever
     * this class is built or read.
     */
    public  MobileAppToken.AppTokenStatus status;
    public  String                 token;
    public  String                 name;
    public  String                 otp;

    public String getDeviceId() {
        return deviceId;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getMsn() {
        return msn;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public MobileAppToken.AppTokenStatus getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public boolean isMsnDetected() {
        return msnDetected;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setMsnDetected(boolean msnDetected) {
        this.msnDetected = msnDetected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setStatus(MobileAppToken.AppTokenStatus status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
