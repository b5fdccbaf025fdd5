/*
 * Carries one plan's attributes as boxed values, so any of them can be absent, and is
 * Serializable. Every field is a String, Integer or Double, all of which are serializable. The
 * only computed member turns the price into display text.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import app.activation.BaseActivity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization; adding a field of a
 * non-serializable type would make that fail at write time.
 */
public class PlanDetails implements Serializable {
    private String key;
    private String planType;
    private String planDisplayName;
    /**
     * Boxed Integer rather than int, so an unset validity stays null instead of reading as zero.
     */
    private Integer validity;
    private Double price;
    private Integer standardDataInMb;
    private Double callingAllowance;
    private Double internationalCallingAllowance;
    private Double internationalSmsAllowance;

    public Double getCallingAllowance() {
        return callingAllowance;
    }

    public Double getInternationalCallingAllowance() {
        return internationalCallingAllowance;
    }

    public Double getInternationalSmsAllowance() {
        return internationalSmsAllowance;
    }

    public String getKey() {
        return key;
    }

    public String getPlanDisplayName() {
        return planDisplayName;
    }

    public String getPlanType() {
        return planType;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Formatting is delegated to BaseActivity.formatTwoDecimal and recomputed on each call from
     * the current price, so a later setPrice changes what this returns.
     */
    public String getPriceFormattedForDisplay() {
        return BaseActivity.formatTwoDecimal(price);
    }

    public Integer getStandardDataInMb() {
        return standardDataInMb;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setCallingAllowance(Double callingAllowance) {
        this.callingAllowance = callingAllowance;
    }

    public void setInternationalCallingAllowance(Double internationalCallingAllowance) {
        this.internationalCallingAllowance = internationalCallingAllowance;
    }

    public void setInternationalSmsAllowance(Double internationalSmsAllowance) {
        this.internationalSmsAllowance = internationalSmsAllowance;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPlanDisplayName(String planDisplayName) {
        this.planDisplayName = planDisplayName;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStandardDataInMb(Integer standardDataInMb) {
        this.standardDataInMb = standardDataInMb;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

}
