/*
 * Describes one discount as a serializable bean: its type, scope, channel, value and value type,
 * validity window, eligibility and activity flags, and identifiers. Every field is a boxed type or
 * a String, so null stands for a value that was never supplied. Each getter returns exactly what
 * was last set, with no default or conversion. The class checks no combination of fields, such as
 * whether validFrom comes before validTo.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class Discount implements Serializable {

    private String applicability;
    private String discountSalesChannel;
    private String discountScope;
    private String discountType;
    /**
     * discountValue is a bare number, and discountValueType is held separately; this class never
     * combines the two.
     */
    private Double discountValue;
    private String discountValueType;
    private String entityDisplayField;
    /**
     * externalId and id are held independently, and setting one never changes the other.
     */
    private Integer externalId;
    private Integer id;
    private String message;
    private String name;
    private Integer numberOfRecharges;
    /**
     * salesExpiry, validFrom and validTo are kept as raw strings with no parsing or format check
     * here, so comparing them as dates needs parsing by the caller.
     */
    private String salesExpiry;
    private String validFrom;
    private String validTo;
    /**
     * eligible and active are Boolean, not boolean, so getEligible and getActive can return null.
     * Unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean eligible;
    /**
     * additionalAllowance and numberOfRecharges are Integers with no range check: negative or null
     * values are stored as given.
     */
    private Integer additionalAllowance;
    private Boolean active;

    public Boolean getActive() {
        return active;
    }

    public Integer getAdditionalAllowance() {
        return additionalAllowance;
    }

    public String getApplicability() {
        return applicability;
    }

    public String getDiscountSalesChannel() {
        return discountSalesChannel;
    }

    public String getDiscountScope() {
        return discountScope;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    public Boolean getEligible() {
        return eligible;
    }

    public String getEntityDisplayField() {
        return entityDisplayField;
    }

    public Integer getExternalId() {
        return externalId;
    }

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfRecharges() {
        return numberOfRecharges;
    }

    public String getSalesExpiry() {
        return salesExpiry;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAdditionalAllowance(Integer additionalAllowance) {
        this.additionalAllowance = additionalAllowance;
    }

    public void setApplicability(String applicability) {
        this.applicability = applicability;
    }

    public void setDiscountSalesChannel(String discountSalesChannel) {
        this.discountSalesChannel = discountSalesChannel;
    }

    public void setDiscountScope(String discountScope) {
        this.discountScope = discountScope;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(String discountValueType) {
        this.discountValueType = discountValueType;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setEntityDisplayField(String entityDisplayField) {
        this.entityDisplayField = entityDisplayField;
    }

    public void setExternalId(Integer externalId) {
        this.externalId = externalId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfRecharges(Integer numberOfRecharges) {
        this.numberOfRecharges = numberOfRecharges;
    }

    public void setSalesExpiry(String salesExpiry) {
        this.salesExpiry = salesExpiry;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
