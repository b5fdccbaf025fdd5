/*
 * Holds one app token record: device and account identifiers, the token and otp strings, an expiry
 * date, an active flag and a lifecycle status. All accessors are plain reads and writes, and
 * nothing here checks the expiry date or moves the status forward.
 */
package com.zalvodor.paas.app.rest.dto;

import java.util.Date;

public class MobileAppToken {
    private Integer id;
    private Long billingAccountId;
    private String deviceId;
    private Date expiryDate;
    private String msn;
    private String otp;
    private Integer serviceId;
    /**
     * A new object starts in NEW rather than null, but setStatus accepts any value, including
     * null, and any jump between states.
     */
    private AppTokenStatus status = AppTokenStatus.NEW;
    private String token;
    /**
     * Boxed, so getActive returns null until setActive is called.
     */
    private Boolean active;

    public Boolean getActive() {
        return active;
    }

    public Long getBillingAccountId() {
        return billingAccountId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public Integer getId() {
        return id;
    }

    public String getMsn() {
        return msn;
    }

    public String getOtp() {
        return otp;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public AppTokenStatus getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBillingAccountId(Long billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(AppTokenStatus status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The four states are declared in the order NEW, VERIFIED, ACTIVE, SUSPENDED. That order fixes
     * their ordinal() values, so reordering the constants changes them.
     */
    public enum AppTokenStatus {
        NEW, VERIFIED, ACTIVE, SUSPENDED
    }
}
