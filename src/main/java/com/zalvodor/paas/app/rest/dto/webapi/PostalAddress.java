/*
 * Plain holder for one postal address: each getter and setter stores and returns its value
 * unchanged, with no validation or derived values. Several fields are typed Object instead of
 * String, so whatever value a deserializer or caller supplies is kept as given, and callers must
 * check its type before use.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class PostalAddress {

    /**
     * Stored independently of the component fields, so setting suburb or postcode does not update
     * it.
     */
    private String fullAddress;
    private String suburb;
    private String postcode;
    private String state;
    private String country;
    private String countryCode;
    /**
     * Typed Object, unlike street1, so this can hold a non-string value; code reading it should
     * not cast to String without checking.
     */
    private Object street2;
    private String street1;
    private Object barcode;
    private Object dpid;
    private Object r6FullAddress;
    /**
     * Kept as a raw string rather than parsed, so its contents are not checked or interpreted by
     * this class.
     */
    private String harmonyJsonResponse;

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

    public String getFullAddress() {
        return fullAddress;
    }

    public String getHarmonyJsonResponse() {
        return harmonyJsonResponse;
    }

    public String getPostcode() {
        return postcode;
    }

    public Object getR6FullAddress() {
        return r6FullAddress;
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

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHarmonyJsonResponse(String harmonyJsonResponse) {
        this.harmonyJsonResponse = harmonyJsonResponse;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setR6FullAddress(Object r6FullAddress) {
        this.r6FullAddress = r6FullAddress;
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
