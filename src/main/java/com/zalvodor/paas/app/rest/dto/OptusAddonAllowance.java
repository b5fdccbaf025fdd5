/*
 * Describes one add-on allowance and how to show it: balance partition, type and unit, remaining
 * and maximum amounts, expiry, and separate display settings for app and web. The nested enums fix
 * the allowed partition types, display components, units and allowance types. The class only
 * stores values and computes no percentage, day count or ordering. Fields such as
 * percentageRemaining and daysLeft hold whatever was set and are not kept consistent with
 * remainingBalance or expiryDate.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class OptusAddonAllowance implements Serializable {

    private String balancePartitionId;
    private BalancePartitionType balancePartitionType;
    /**
     * daysLeft and daysPassedPercentage are Strings while percentageRemaining is a Double, so
     * these values cannot be compared without parsing.
     */
    private String daysLeft;
    private String daysPassedPercentage;
    /**
     * App and web each get their own display component and text, so changing one never affects the
     * other.
     */
    private AllowanceDisplayComponent displayComponentApp;
    private AllowanceDisplayComponent displayComponentWeb;
    /**
     * displayOrder is a nullable Integer, so sorting allowances by it needs a rule for null.
     */
    private Integer displayOrder;
    private String displayTextApp;
    private String displayTextWeb;
    private String expiryDate;
    /**
     * hideIfZero and showMaxAllowance are Boolean, so null is possible, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean hideIfZero;
    /**
     * maxAllowance is an Integer while remainingBalance is a Double. A ratio such as 2.5 remaining
     * out of 10 would be 0.25, but this class never computes it.
     */
    private Integer maxAllowance;
    private Double percentageRemaining;
    private Double remainingBalance;
    private Boolean showMaxAllowance;
    private AllowanceType type;
    private AllowanceUnit unit;

    public String getBalancePartitionId() {
        return balancePartitionId;
    }

    public BalancePartitionType getBalancePartitionType() {
        return balancePartitionType;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getDaysPassedPercentage() {
        return daysPassedPercentage;
    }

    public AllowanceDisplayComponent getDisplayComponentApp() {
        return displayComponentApp;
    }

    public AllowanceDisplayComponent getDisplayComponentWeb() {
        return displayComponentWeb;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayTextApp() {
        return displayTextApp;
    }

    public String getDisplayTextWeb() {
        return displayTextWeb;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Boolean getHideIfZero() {
        return hideIfZero;
    }

    public Integer getMaxAllowance() {
        return maxAllowance;
    }

    public Double getPercentageRemaining() {
        return percentageRemaining;
    }

    public Double getRemainingBalance() {
        return remainingBalance;
    }

    public Boolean getShowMaxAllowance() {
        return showMaxAllowance;
    }

    public AllowanceType getType() {
        return type;
    }

    public AllowanceUnit getUnit() {
        return unit;
    }

    public void setBalancePartitionId(String balancePartitionId) {
        this.balancePartitionId = balancePartitionId;
    }

    public void setBalancePartitionType(BalancePartitionType balancePartitionType) {
        this.balancePartitionType = balancePartitionType;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setDaysPassedPercentage(String daysPassedPercentage) {
        this.daysPassedPercentage = daysPassedPercentage;
    }

    public void setDisplayComponentApp(AllowanceDisplayComponent displayComponentApp) {
        this.displayComponentApp = displayComponentApp;
    }

    public void setDisplayComponentWeb(AllowanceDisplayComponent displayComponentWeb) {
        this.displayComponentWeb = displayComponentWeb;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDisplayTextApp(String displayTextApp) {
        this.displayTextApp = displayTextApp;
    }

    public void setDisplayTextWeb(String displayTextWeb) {
        this.displayTextWeb = displayTextWeb;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setHideIfZero(Boolean hideIfZero) {
        this.hideIfZero = hideIfZero;
    }

    public void setMaxAllowance(Integer maxAllowance) {
        this.maxAllowance = maxAllowance;
    }

    public void setPercentageRemaining(Double percentageRemaining) {
        this.percentageRemaining = percentageRemaining;
    }

    public void setRemainingBalance(Double remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public void setShowMaxAllowance(Boolean showMaxAllowance) {
        this.showMaxAllowance = showMaxAllowance;
    }

    public void setType(AllowanceType type) {
        this.type = type;
    }

    public void setUnit(AllowanceUnit unit) {
        this.unit = unit;
    }

    public enum BalancePartitionType {
        RESOURCE, DEDICATED, RESERVED, ROOT
    }

    public enum AllowanceDisplayComponent {
        PROGRESS_BAR, DIAL, TEXT
    }

    /**
     * SMS appears both here and in AllowanceType; the two are distinct constants of different enum
     * types and never equal each other.
     */
    public enum AllowanceUnit {
        KB, MB, GB, MIN, DOLLAR, SMS
    }

    /**
     * Each enum's constant order fixes its ordinal() values, so inserting a constant mid-list
     * shifts the ordinals of every constant after it.
     */
    public enum AllowanceType {
        DATA, INTERNATIONAL, VOICE, SMS, REAL_MONEY, BONUS, ROLLOVER
    }
}
