/*
 * Carries the fields of one customer verification, from identifiers and credentials to the outcome
 * flag, as plain getter and setter pairs with no check on any value.
 */
package com.zalvodor.paas.app.rest.dto;

public class CustomerVerificationDTO {
    private String accountId;
    private String apiKey;
    private String email;
    /**
     * An ordinary String property: the class does not implement Serializable, so this field has no
     * meaning to Java serialization.
     */
    private String serialVersionUID;
    private String verificationId;
    private String verificationToken;
    /**
     * Stored boxed but exposed through primitive accessors; getVerified reads a field that was
     * never set as false.
     */
    private Boolean verified;

    public String getAccountId() {
        return accountId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getEmail() {
        return email;
    }

    public String getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public String getVerificationToken() {
        return verificationToken;
    }

    public boolean getVerified() {
        return verified != null && verified;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSerialVersionUID(String serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
    }

    /**
     * Takes a primitive, so after any call the field is non-null and getVerified returns exactly
     * the value passed.
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
