/*
 * Holds one address entry from the payload list of HarmonyAddressResponse. Each field is a plain
 * mutable string with a getter and setter and no validation. The delivery-point details sit in a
 * nested HarmonyAddressAttributes object rather than in flat fields. NewAddressActivity reads the
 * street number, street, locality, state and postcode of a picked suggestion to fill its address
 * form, which is then sent as the billing address.
 */
package com.zalvodor.paas.app.rest.dto.webapi.harmony;

public class HarmonyAddress {

    /**
     * The nested delivery-point details. No initializer creates this object, so it stays null
     * until setAttributes is called, and callers must check it before reading its fields.
     */
    private HarmonyAddressAttributes attributes;
    private String buildingName;
    private String eid;
    private String flatUnitNumber;
    private String flatUnitType;
    private String floorLevelNumber;
    private String floorLevelType;
    private String fullAddress;
    private String id;
    /**
     * Copied into the suburb field of NewAddressActivity's form. That field's text later becomes
     * the city of the billing address.
     */
    private String locality;
    private String lotNumber;
    private String postal;
    private String postalNumber;
    private String postalType;
    /**
     * Copied into the postal code field. addNewAddress sends that field's text as the billing
     * address postal code.
     */
    private String postcode;
    /**
     * Copied as it stands into the state field. That field's text later becomes the state
     * abbreviation of the billing address.
     */
    private String state;
    /**
     * Joined after streetNumber to form the text of the street autocomplete field.
     */
    private String street;
    private String streetName;

    /**
     * NewAddressActivity joins this with a space and street to fill the street field.
     */
    private String streetNumber;
    private String streetSuffix;
    private String streetType;
    private String subdwelling;
    private String type;

    /**
     * Returns the same nested object that is held here, so changes made through it show up in this
     * address.
     */
    public HarmonyAddressAttributes getAttributes() {
        return attributes;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getEid() {
        return eid;
    }

    public String getFlatUnitNumber() {
        return flatUnitNumber;
    }

    public String getFlatUnitType() {
        return flatUnitType;
    }

    public String getFloorLevelNumber() {
        return floorLevelNumber;
    }

    public String getFloorLevelType() {
        return floorLevelType;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getId() {
        return id;
    }

    public String getLocality() {
        return locality;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public String getPostal() {
        return postal;
    }

    public String getPostalNumber() {
        return postalNumber;
    }

    public String getPostalType() {
        return postalType;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreetSuffix() {
        return streetSuffix;
    }

    public String getStreetType() {
        return streetType;
    }

    public String getSubdwelling() {
        return subdwelling;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the reference it is given. Null is accepted, and getAttributes then returns null.
     */
    public void setAttributes(HarmonyAddressAttributes attributes) {
        this.attributes = attributes;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setFlatUnitNumber(String flatUnitNumber) {
        this.flatUnitNumber = flatUnitNumber;
    }

    public void setFlatUnitType(String flatUnitType) {
        this.flatUnitType = flatUnitType;
    }

    public void setFloorLevelNumber(String floorLevelNumber) {
        this.floorLevelNumber = floorLevelNumber;
    }

    public void setFloorLevelType(String floorLevelType) {
        this.floorLevelType = floorLevelType;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public void setPostalNumber(String postalNumber) {
        this.postalNumber = postalNumber;
    }

    public void setPostalType(String postalType) {
        this.postalType = postalType;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setStreetSuffix(String streetSuffix) {
        this.streetSuffix = streetSuffix;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    public void setSubdwelling(String subdwelling) {
        this.subdwelling = subdwelling;
    }

    public void setType(String type) {
        this.type = type;
    }
}
