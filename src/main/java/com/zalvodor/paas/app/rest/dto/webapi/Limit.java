/*
 * Holds one limit as a key, an Integer value and two strings for the value's type and unit, with
 * plain getters and setters.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Limit {

    private String key;
    /**
     * Whole numbers only; null means unset.
     */
    private Integer value;
    private String valueType;
    private String valueUnit;

    public String getKey() {
        return key;
    }

    public Integer getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

}
