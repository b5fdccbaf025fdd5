/*
 * Holds one postal address with contact details and nests a CountryDTO and a StateDTO. Most
 * accessors just read and write fields. getFullAddress and getFullName build their text from other
 * fields on every call instead of returning the stored fullAddress and fullName fields, which
 * their setters still write.
 */
package com.zalvodor.paas.app.rest.dto.webapi.customeraddress;

import java.io.Serializable;

public class AddressDTO implements Serializable {

    private String addressLine1;
    private Integer billingId;
    private String city;
    private CountryDTO country;
    /**
     * Both timestamps are kept as strings; nothing here parses, validates or orders them.
     */
    private String dateCreated;
    private String dateUpdated;
    private String entityDisplayField;
    private String firstName;
    private String fullAddress;
    private String fullName;
    private Integer id;
    /**
     * Boolean object, so an unset value is null rather than false, and using it directly in a
     * condition unboxes it and throws NullPointerException.
     */
    private Boolean isDefault;
    private String lastName;
    private String postalCode;
    private String primaryPhone;
    private StateDTO state;

    public String getAddressLine1() {
        return addressLine1;
    }

    public Integer getBillingId() {
        return billingId;
    }

    public String getCity() {
        return city;
    }

    public CountryDTO getCountry() {
        return country;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getEntityDisplayField() {
        return entityDisplayField;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins addressLine1, postalCode and the state's abbreviation with single spaces and leaves
     * out city and country. For "12 Main St", "90210" and an abbreviation "CA" it returns "12 Main
     * St 90210 CA". A null state throws NullPointerException, while a null line or postal code
     * appears as the text "null".
     */
    public String getFullAddress() {
        return this.getAddressLine1() + " "
                + this.getPostalCode() + " " + this.getState().getAbbreviation();
    }

    /**
     * Joins first and last name with one space; string concatenation turns a null part into
     * "null", so firstName "Jo" with no last name yields "Jo null".
     */
    public String getFullName() {
        return this.getFirstName() + " " + this.getLastName();
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public StateDTO getState() {
        return state;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setBillingId(Integer billingId) {
        this.billingId = billingId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(CountryDTO country) {
        this.country = country;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setEntityDisplayField(String entityDisplayField) {
        this.entityDisplayField = entityDisplayField;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setState(StateDTO state) {
        this.state = state;
    }
}
