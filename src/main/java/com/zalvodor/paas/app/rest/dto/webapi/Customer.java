/*
 * Holds a customer record: identity and contact strings, dates kept as unparsed strings, a
 * membership flag, a LiveProducts holder, a ResidentialAddress and a list of Service entries. It
 * is a passive bean. CustomerPreferences reads its LiveProducts and services to build its own
 * view, so whether services is null changes what that class produces.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.List;

public class Customer {
    /**
     * The three date fields are plain strings; nothing here parses or checks their format, so any
     * comparison of them is only textual.
     */
    private String dateCreated;
    private String dateOfBirth;
    private String dateUpdated;
    private String email;
    private String firstName;
    private String id;
    /**
     * The membership flag is a boxed Boolean whose getter and setter keep the is prefix inside the
     * get and set names, so it can be null when unset.
     */
    private Boolean isCatchClubMember;
    private String lastName;
    private LiveProducts liveProducts;
    private String mobile;
    private ResidentialAddress residentialAddress;
    /**
     * Starts null rather than empty, and CustomerPreferences builds no service preferences when it
     * finds null. The setter stores the caller's list reference as given, so later changes to that
     * list show through here.
     */
    private List<Service> services = null;
    private String status;
    private String username;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsCatchClubMember() {
        return isCatchClubMember;
    }

    public String getLastName() {
        return lastName;
    }

    public LiveProducts getLiveProducts() {
        return liveProducts;
    }

    public String getMobile() {
        return mobile;
    }

    public ResidentialAddress getResidentialAddress() {
        return residentialAddress;
    }

    public List<Service> getServices() {
        return services;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCatchClubMember(Boolean isCatchClubMember) {
        this.isCatchClubMember = isCatchClubMember;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLiveProducts(LiveProducts liveProducts) {
        this.liveProducts = liveProducts;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResidentialAddress(ResidentialAddress residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
