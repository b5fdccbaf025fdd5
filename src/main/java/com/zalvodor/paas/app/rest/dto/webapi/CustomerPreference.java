/*
 * Holds a phone number, an email address and four yes/no choices as a mutable bean. The choices
 * cover marketing and communication, each by SMS and by email.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class CustomerPreference {

    private String phoneNumber;
    private String emailAddress;
    /**
     * Primitive booleans default to false and can never be null, unlike the Boolean flags in
     * Newsletter and Offers. As a result an unset choice cannot be told apart from an explicit
     * false.
     */
    private boolean marketingSms;
    private boolean marketingEmail;
    private boolean communicationSms;
    private boolean communicationEmail;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The boolean getters use the is prefix, while the string fields use get.
     */
    public boolean isCommunicationEmail() {
        return communicationEmail;
    }

    public boolean isCommunicationSms() {
        return communicationSms;
    }

    public boolean isMarketingEmail() {
        return marketingEmail;
    }

    public boolean isMarketingSms() {
        return marketingSms;
    }

    public void setCommunicationEmail(boolean communicationEmail) {
        this.communicationEmail = communicationEmail;
    }

    public void setCommunicationSms(boolean communicationSms) {
        this.communicationSms = communicationSms;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setMarketingEmail(boolean marketingEmail) {
        this.marketingEmail = marketingEmail;
    }

    public void setMarketingSms(boolean marketingSms) {
        this.marketingSms = marketingSms;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
