/*
 * Describes one plan with its codes, prices, allowances, validity and lifecycle dates, plus a
 * reference to another OptusPlan in elapsedBy. Beyond the plain accessors it adds three computed
 * readers: a data allowance string that switches between GB and MB, a retail price formatted to
 * two decimals, and a recharge flag. The two formatting readers call static helpers on
 * BaseActivity, which ties this transfer object to that class.
 */
package com.zalvodor.paas.app.rest.dto;

import app.activation.BaseActivity;

import java.io.Serializable;
import java.util.Date;

public class OptusPlan implements Serializable {
    /**
     * active and salesStatus are public fields, so they can be changed directly as well as through
     * setActive and setSalesStatus. active is a primitive and defaults to false.
     */
    public boolean active;
    private Integer allowanceAmount;
    /**
     * allowanceAmountInt holds a Float and allowanceAmount an Integer, and offerAllowanceMin and
     * offerAllowanceMinInt form a similar pair. Each field is stored on its own, and nothing here
     * keeps a pair in step.
     */
    private Float allowanceAmountInt;
    private Integer id;
    private Float retailPrice;
    public String salesStatus;
    private Float wholeSalePrice;
    private Float offerAllowanceMin;
    private Integer offerAllowanceMinInt;
    private Integer offerAllowanceMb;
    private Integer includedMin;
    private String optusPlanCode;
    private String optusBasePlanCode;
    private String optusWholeSaleName;
    /**
     * elapsedBy points to another OptusPlan, so serializing a plan also writes every plan
     * reachable through this chain.
     */
    private OptusPlan elapsedBy;
    private Date elapsedDate;
    private String optusServiceId;
    private String r6OfferKey;
    private String vct;
    private Date goLiveDate;
    private Integer validityDays;
    private String planDisplayName;

    public Integer getAllowanceAmount() {
        return allowanceAmount;
    }

    public Float getAllowanceAmountInt() {
        return allowanceAmountInt;
    }

    public OptusPlan getElapsedBy() {
        return elapsedBy;
    }

    public Date getElapsedDate() {
        return elapsedDate;
    }

    public Date getGoLiveDate() {
        return goLiveDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIncludedMin() {
        return includedMin;
    }

    public Integer getOfferAllowanceMb() {
        return offerAllowanceMb;
    }

    public Float getOfferAllowanceMin() {
        return offerAllowanceMin;
    }

    public Integer getOfferAllowanceMinInt() {
        return offerAllowanceMinInt;
    }

    public String getOptusBasePlanCode() {
        return optusBasePlanCode;
    }

    public String getOptusPlanCode() {
        return optusPlanCode;
    }

    public String getOptusServiceId() {
        return optusServiceId;
    }

    public String getPlanDisplayName() {
        return planDisplayName;
    }

    public String getOptusWholeSaleName() {
        return optusWholeSaleName;
    }

    public String getR6OfferKey() {
        return r6OfferKey;
    }

    public Float getRetailPrice() {
        return retailPrice;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public String getVct() {
        return vct;
    }

    public Float getWholeSalePrice() {
        return wholeSalePrice;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAllowanceAmount(Integer allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }

    public void setAllowanceAmountInt(Float allowanceAmountInt) {
        this.allowanceAmountInt = allowanceAmountInt;
    }

    public void setElapsedBy(OptusPlan elapsedBy) {
        this.elapsedBy = elapsedBy;
    }

    public void setElapsedDate(Date elapsedDate) {
        this.elapsedDate = elapsedDate;
    }

    public void setGoLiveDate(Date goLiveDate) {
        this.goLiveDate = goLiveDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncludedMin(Integer includedMin) {
        this.includedMin = includedMin;
    }

    public void setOfferAllowanceMb(Integer offerAllowanceMb) {
        this.offerAllowanceMb = offerAllowanceMb;
    }

    public void setOfferAllowanceMin(Float offerAllowanceMin) {
        this.offerAllowanceMin = offerAllowanceMin;
    }

    public void setOfferAllowanceMinInt(Integer offerAllowanceMinInt) {
        this.offerAllowanceMinInt = offerAllowanceMinInt;
    }

    public void setOptusBasePlanCode(String optusBasePlanCode) {
        this.optusBasePlanCode = optusBasePlanCode;
    }

    public void setOptusPlanCode(String optusPlanCode) {
        this.optusPlanCode = optusPlanCode;
    }

    public void setR6OfferKey(String r6OfferKey) {
        this.r6OfferKey = r6OfferKey;
    }

    public void setRetailPrice(Float retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public void setVct(String vct) {
        this.vct = vct;
    }

    public void setOptusWholeSaleName(String optusWholeSaleName) {
        this.optusWholeSaleName = optusWholeSaleName;
    }

    public void setOptusServiceId(String optusServiceId) {
        this.optusServiceId = optusServiceId;
    }

    public void setPlanDisplayName(String planDisplayName) {
        this.planDisplayName = planDisplayName;
    }

    public void setWholeSalePrice(Float wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }

    public Boolean getCanRecharge()
    {
        // Returns true unconditionally; active, salesStatus and the dates play no part in the
        // result.
        return true;
    }

    // Data allowance in GB from 1024 MB upwards, otherwise in MB
    public String getDataAllowance()
    {
        // offerAllowanceMb is unboxed for the comparison, so a null value throws
        // NullPointerException. For 1536 the check passes, and 1536/1024 = 1.5 goes to
        // formatOneDecimal with GB appended. For 512, the value 512.0 goes to formatOneDecimal
        // with MB appended. The cast to double before dividing keeps the fraction, which integer
        // division would drop: 1536/1024 would give 1.
        return (offerAllowanceMb >= 1024) ?
                BaseActivity.formatOneDecimal((double)offerAllowanceMb/1024)+"GB" :
                BaseActivity.formatOneDecimal((double)offerAllowanceMb)+"MB";
    }

    public String getRetailPriceFormattedForDisplay()
    {
        // retailPrice is unboxed before widening to double, so a null price throws
        // NullPointerException. Otherwise the value goes to formatTwoDecimal unchanged, and no
        // currency symbol is added here.
        return BaseActivity.formatTwoDecimal((double)retailPrice);
    }
}
