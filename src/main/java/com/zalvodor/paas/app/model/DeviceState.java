/*
 * Serializable holder of one device's session state: the login and verification flags, the access
 * token, the customer and active service preferences, and a refresh timestamp. Setters store
 * values as given with no checks. No code ties loggedIn to accessToken, so setting one does not
 * change the other.
 */
package com.zalvodor.paas.app.model;

import com.zalvodor.paas.app.rest.dto.TokenResponse;
import com.zalvodor.paas.app.rest.dto.webapi.CustomerPreferences;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

import java.io.Serializable;
import java.util.Date;

public class DeviceState implements Serializable {
    private boolean loggedIn;
    /**
     * The field is public and also has a getter and setter, so it can be replaced without going
     * through setAccessToken.
     */
    public TokenResponse accessToken;

    private boolean deviceVerified;

    private CustomerPreferences customerPreferences;
    private ServicePreferences activeServicePreferences;

    /**
     * The getter returns this same Date object, so changing that object from outside changes the
     * stored value.
     */
    private Date customerRefreshSince;

    public TokenResponse getAccessToken() {
        return this.accessToken;
    }

    public ServicePreferences getActiveServicePreferences() {
        return this.activeServicePreferences;
    }

    public CustomerPreferences getCustomerPreferences() {
        return this.customerPreferences;
    }

    public Date getCustomerRefreshSince() {
        return this.customerRefreshSince;
    }

    public boolean isDeviceVerified() {
        return this.deviceVerified;
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    public void setAccessToken(TokenResponse tokenResponse) {
        this.accessToken = tokenResponse;
    }

    public void setActiveServicePreferences(ServicePreferences activeServicePreferences) {
        this.activeServicePreferences = activeServicePreferences;
    }

    public void setCustomerPreferences(CustomerPreferences customerPreferences) {
        this.customerPreferences = customerPreferences;
    }

    public void setCustomerRefreshSince(Date date) {
        this.customerRefreshSince = date;
    }

    public void setDeviceVerified(boolean deviceVerified) {
        this.deviceVerified = deviceVerified;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public String toString() {
        // Only loggedIn is printed; the token and preferences are left out of the string.
        return "DeviceState{loggedIn=" + isLoggedIn() + '}';
    }
}
