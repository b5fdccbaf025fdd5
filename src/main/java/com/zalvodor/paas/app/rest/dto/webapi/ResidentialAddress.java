/*
 * Holds a person's name and phone along with a residential address whose fields match
 * PostalAddress. It is a separate class with no shared type, so values must be copied field by
 * field between the two. The only logic is getFullName, which joins firstName and secondName with
 * a space whenever fullName is null. Every other accessor stores or returns its field unchanged.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class ResidentialAddress {

    private String phone;

    private String secondName;
    private String firstName;
    /**
     * Read through getFullName rather than directly: null here means the name is derived, so
     * setting it back to null restores the derived form.
     */
    private String fullName;

    private String fullAddress;
    private String suburb;
    private String postcode;
    private String state;
    private String country;
    private String countryCode;
    /**
     * Object-typed like the matching PostalAddress field, so any value type is kept as given.
     */
    private Object street2;
    private String street1;
    private Object barcode;
    private Object dpid;
    private Object r6FullAddress;
    private String harmonyJsonResponse;

    /**
     * fullName stays unset here; getFullName builds it from firstName and secondName until
     * setFullName gives one.
     */
    public ResidentialAddress() {
    }

    public Object getBarcode() {
        return barcode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Object getDpid() {
        return dpid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Returns the stored value, or one built from firstName and secondName when none was given.
     */
    public String getFullName() {
        // String concatenation turns a missing part into the text "null", so firstName "A" with
        // secondName unset yields "A null". An empty-string fullName is returned as it is rather
        // than triggering the fallback.
        return fullName != null ? fullName : firstName + " " + secondName;
    }

    public String getHarmonyJsonResponse() {
        return harmonyJsonResponse;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public Object getR6FullAddress() {
        return r6FullAddress;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getState() {
        return state;
    }

    public String getStreet1() {
        return street1;
    }

    public Object getStreet2() {
        return street2;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDpid(Object dpid) {
        this.dpid = dpid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Overrides the derived name until it is set back to null; until then, later changes to
     * firstName or secondName do not show in getFullName.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHarmonyJsonResponse(String harmonyJsonResponse) {
        this.harmonyJsonResponse = harmonyJsonResponse;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setR6FullAddress(Object r6FullAddress) {
        this.r6FullAddress = r6FullAddress;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(Object street2) {
        this.street2 = street2;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

}
