/*
 * Holds seven values for one action as a mutable bean: six strings and a Double price. Each has a
 * plain getter and setter with no checks or defaults, so every field stays null until its setter
 * runs.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Action {
    private String category;
    private String codeName;
    private String displayName;
    private String key;
    /**
     * Boxed, so a missing price reads as null; unboxing it to a double without a null check throws
     * NullPointerException.
     */
    private Double price;
    private String rechargeCode;
    private String serviceId;

    public String getCategory() {
        return category;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public Double getPrice() {
        return price;
    }

    public String getRechargeCode() {
        return rechargeCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
