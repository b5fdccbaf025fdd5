/*
 * Carries the device id, user name and password of a sign-in. It has setters only, so nothing in
 * this class reads the values back.
 */
package com.zalvodor.paas.app.rest.dto;

/**
 * The sign-in request.
 */
public class TokenRequest {
    private String deviceId;
    private String userName;
    private String password;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
