/*
 * Describes one allowance balance of a retail product and how clients should draw it. It holds
 * amounts such as maximum allowance, remaining balance and percentages, separate app and web
 * display components, texts and widget names, ordering and visibility flags, and the balance
 * partition the amount comes from. The four nested enums fix the allowed kinds of allowance, unit,
 * display component and partition. Apart from the two constructors, all members are plain
 * accessors, so its producer fills the object field by field.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class ProductAllowance implements Serializable {
    /**
     * Public, unlike every other field, so it can be read or written directly as well as through
     * its accessors.
     */
    public RetailProduct retailProduct;
    private Integer maxAllowance;
    private AllowanceType type;
    private AllowanceUnit unit;
    private Double remainingBalance;
    private Double percentageRemaining;
    /**
     * Held as strings, not numbers, so callers get these values as text and no arithmetic is done
     * on them here.
     */
    private String daysPassedPercentage;
    private String daysLeft;
    private Integer displayOrder;
    /**
     * Boxed, so it is null after the no-argument constructor and false only after the two-argument
     * one.
     */
    private Boolean hideIfZero;
    private AllowanceDisplayComponent displayComponentWeb;
    private AllowanceDisplayComponent displayComponentApp;
    private Boolean showMaxAllowance;
    private String displayTextApp;
    private String displayTextWeb;
    private String widgetNameApp;
    private String widgetNameWeb;
    /**
     * Primitive int, so it defaults to 0 when never set; its accessors are getViewtype and
     * setViewtype.
     */
    private int Viewtype;
    private String balancePartitionId;
    private BalancePartitionType balancePartitionType;
    private String expiryDate;

    public ProductAllowance() {
    }

    /**
     * Sets only the app display component, the expiry text and hideIfZero; every other field,
     * including displayComponentWeb, stays null or 0 until set.
     */
    public ProductAllowance(AllowanceDisplayComponent displayComponentApp, String dataExpiryDateFormatted) {
        this.displayComponentApp = displayComponentApp;
        this.hideIfZero = false;
        this.expiryDate = dataExpiryDateFormatted;
    }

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

    public RetailProduct getRetailProduct() {
        return retailProduct;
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

    public int getViewtype() {
        return Viewtype;
    }

    public String getWidgetNameApp() {
        return widgetNameApp;
    }

    public String getWidgetNameWeb() {
        return widgetNameWeb;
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

    public void setRetailProduct(RetailProduct retailProduct) {
        this.retailProduct = retailProduct;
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

    /**
     * Writes the capitalised field Viewtype; the parameter name differs only in case, so no this
     * qualifier is needed.
     */
    public void setViewtype(int viewtype) {
        Viewtype = viewtype;
    }

    public void setWidgetNameApp(String widgetNameApp) {
        this.widgetNameApp = widgetNameApp;
    }

    public void setWidgetNameWeb(String widgetNameWeb) {
        this.widgetNameWeb = widgetNameWeb;
    }

    public enum AllowanceType {
        DATA,
        IDD,
        VOICE,
        SMS,
        REAL_MONEY,
        BONUS
    }

    /**
     * SMS appears both here and in AllowanceType; the two constants belong to different enums and
     * are not interchangeable.
     */
    public enum AllowanceUnit {
        KB,
        MB,
        GB,
        MIN,
        DOLLAR,
        SMS,
    }

    public enum AllowanceDisplayComponent {
        PROGRESS_BAR,
        DIAL,
        TEXT,
        RECHARGE
    }

    /**
     * Names the kind of partition that balancePartitionId refers to; the enum carries no behaviour
     * beyond its constants and their declaration order.
     */
    public enum BalancePartitionType {
        RESOURCE,
        DEDICATED,
        RESERVED,
        ROOT
    }
}
