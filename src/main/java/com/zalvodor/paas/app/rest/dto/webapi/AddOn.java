/*
 * Carries one add-on's amount, data, identifiers, type and two Boolean switches as a mutable bean
 * with direct getters and setters, no validation and only the implicit default constructor. Every
 * field is a boxed type or a String, so each is null until its setter runs.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class AddOn {
    /**
     * Integer rather than int, so an unset amount is null, not 0.
     */
    private Integer addOnAmount;
    private String addOnCode;
    private Integer addOnData;
    private String addOnId;
    private String addOnName;
    private String addOnType;
    private String msn;
    /**
     * Both Boolean flags have three states: true, false, or null when never set. An if on the
     * unboxed value throws NullPointerException for null.
     */
    private Boolean skipPaymentOverride;
    private Boolean useReferralPoints;

    public Integer getAddOnAmount() {
        return addOnAmount;
    }

    public String getAddOnCode() {
        return addOnCode;
    }

    public Integer getAddOnData() {
        return addOnData;
    }

    public String getAddOnId() {
        return addOnId;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public String getAddOnType() {
        return addOnType;
    }

    public String getMsn() {
        return msn;
    }

    public Boolean getSkipPaymentOverride() {
        return skipPaymentOverride;
    }

    public Boolean getUseReferralPoints() {
        return useReferralPoints;
    }

    public void setAddOnAmount(Integer addOnAmount) {
        this.addOnAmount = addOnAmount;
    }

    public void setAddOnCode(String addOnCode) {
        this.addOnCode = addOnCode;
    }

    public void setAddOnData(Integer addOnData) {
        this.addOnData = addOnData;
    }

    public void setAddOnId(String addOnId) {
        this.addOnId = addOnId;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    public void setAddOnType(String addOnType) {
        this.addOnType = addOnType;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setSkipPaymentOverride(Boolean skipPaymentOverride) {
        this.skipPaymentOverride = skipPaymentOverride;
    }

    public void setUseReferralPoints(Boolean useReferralPoints) {
        this.useReferralPoints = useReferralPoints;
    }

}
