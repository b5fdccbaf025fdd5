/*
 * Holds a few fields about a service provider with plain accessors and no logic; unlike the DTOs
 * beside it, it does not implement Serializable.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

public class ServiceProvider {

    private String contactAddress;
    private String eligiblePartyName;
    /**
     * Integer rather than int, so the value may be null, and unboxing a null to int throws
     * NullPointerException.
     */
    private Integer mnpAllocatedFour;
    private Integer psdAllocatedThree;
    private String psdThree;
    /**
     * Declared as Object, so it accepts a value of any type; readers must check its runtime type
     * with instanceof before casting, or the cast throws ClassCastException.
     */
    private Object psdTwo;

    public String getContactAddress() {
        return contactAddress;
    }

    public String getEligiblePartyName() {
        return eligiblePartyName;
    }

    public Integer getMnpAllocatedFour() {
        return mnpAllocatedFour;
    }

    public Integer getPsdAllocatedThree() {
        return psdAllocatedThree;
    }

    public String getPsdThree() {
        return psdThree;
    }

    public Object getPsdTwo() {
        return psdTwo;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setEligiblePartyName(String eligiblePartyName) {
        this.eligiblePartyName = eligiblePartyName;
    }

    public void setMnpAllocatedFour(Integer mnpAllocatedFour) {
        this.mnpAllocatedFour = mnpAllocatedFour;
    }

    public void setPsdAllocatedThree(Integer psdAllocatedThree) {
        this.psdAllocatedThree = psdAllocatedThree;
    }

    public void setPsdThree(String psdThree) {
        this.psdThree = psdThree;
    }

    public void setPsdTwo(Object psdTwo) {
        this.psdTwo = psdTwo;
    }
}
