/*
 * Links a Customer to an AddressDTO under a name, with creation and update timestamps kept as
 * strings. Besides these fixed fields it holds an open-ended map of extra key-value pairs that
 * callers fill through setAdditionalProperty and read back through getAdditionalProperties.
 */
package com.zalvodor.paas.app.rest.dto.webapi.customeraddress;

import com.zalvodor.paas.app.rest.dto.webapi.activation.Customer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomerAddressDTO implements Serializable {

    /**
     * Created along with the object and never replaced, so it is never null and starts out empty.
     */
    private Map<String,Object> additionalProperties = new HashMap();

    private AddressDTO address;
    private String addressName;
    private Customer customer;
    private String dateCreated;
    private String dateUpdated;
    private String entityDisplayField;
    private Integer id;
    private String transientAddressName;


    /**
     * Returns the live map, so a caller's put or remove changes this object's extra properties
     * directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public Customer getCustomer() {
        return customer;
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

    public Integer getId() {
        return id;
    }

    public String getTransientAddressName() {
        return transientAddressName;
    }

    /**
     * HashMap.put replaces an existing key, so setting "k" to 1 and then to 2 leaves only 2; null
     * keys and null values are both accepted.
     */
    public void setAdditionalProperty(String key,Object value){
        this.additionalProperties.put(key,value);
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTransientAddressName(String transientAddressName) {
        this.transientAddressName = transientAddressName;
    }
}
