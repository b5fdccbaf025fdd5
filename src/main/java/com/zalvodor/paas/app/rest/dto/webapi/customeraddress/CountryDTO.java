/*
 * Holds a country's abbreviation and name. It has setters only, so the values are filled in here
 * and never read back by this class.
 */
package com.zalvodor.paas.app.rest.dto.webapi.customeraddress;

import java.io.Serializable;

/**
 * Country of an address, sent with the billing address.
 */
public class CountryDTO implements Serializable {

    private String abbreviation;
    private String name;

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setName(String name) {
        this.name = name;
    }
}
