/*
 * Holds only a state's abbreviation, with both a getter and a setter; unlike CountryDTO it carries
 * no name.
 */
package com.zalvodor.paas.app.rest.dto.webapi.customeraddress;

import java.io.Serializable;

/**
 * State of an address, known by its abbreviation.
 */
public class StateDTO implements Serializable {

    private String abbreviation;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
