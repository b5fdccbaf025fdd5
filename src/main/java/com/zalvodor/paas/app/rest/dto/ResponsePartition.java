/*
 * Holds one balance partition's allowance, remaining balance, usage percentages, days left and
 * expiry, and turns them into display strings. Amounts are read as megabytes and switched to
 * gigabytes around 1024, with number and price formatting delegated to BaseActivity. The expiry
 * string is reformatted from a year-month-day form into day/month/year.
 */
package com.zalvodor.paas.app.rest.dto;

import app.activation.BaseActivity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResponsePartition implements Serializable {
    private Double balance;
    private Integer allowance;
    private Integer balancePercent;
    private Integer daysPassedPercentage;
    private Integer daysLeft;
    private String expirationDate;
    private Integer id;
    private String name;
    private String unit;
    private String allowanceString;
    private String balanceString;
    private String remainingBalance;

    /**
     * Returns the same balancePercent value as getBalancePercent.
     */
    public Integer balanceUsedPercent() {
        return balancePercent;
    }

    public Integer getAllowance() {
        return allowance;
    }

    public String getAllowancePriceFormattedForDisplay() {
        return BaseActivity.getPriceFormat().format(allowance);
    }

    /**
     * Rewrites the allowanceString field on every call instead of caching it. It switches to GB
     * only above 1024, so 1024 stays in MB while 1536 becomes 1.5 before formatting; a null
     * allowance returns "0 MB".
     */
    public String getAllowanceString() {
        if (allowance == null) {
            return "0 MB";
        }
        allowanceString = allowance > 1024 ? BaseActivity.formatOneDecimal(allowance / 1024.0) + "GB" : BaseActivity.formatOneDecimal(allowance + 0.0) + "MB";
        return allowanceString;
    }

    public Double getBalance() {
        return balance;
    }

    public Integer getBalancePercent() {
        return balancePercent;
    }

    public String getBalancePriceFormattedForDisplay() {
        return BaseActivity.getPriceFormat().format(balance);
    }

    public String getBalanceString() {
        if (balance == null) {
            return "0 MB";
        }
        // Uses >= 1024, so a balance of exactly 1024 is shown in GB here, while the same value in
        // getAllowanceString stays in MB.
        balanceString = balance >= 1024 ? BaseActivity.formatOneDecimal(balance / 1024.0) + "GB" : BaseActivity.formatOneDecimal(balance) + "MB";
        return balanceString;
    }

    public String getDataUsedString() {
        // Unboxes both fields, so a null allowance or balance throws a NullPointerException; below
        // 1024 the raw Double is concatenated, giving text like "512.0 MB".
        Double usage = allowance - balance;
        return usage >= 1024 ? BaseActivity.formatOneDecimal(usage / 1024.0) + " GB" : usage + " MB";
    }

    public Integer getDaysLeft() {
        return daysLeft;
    }

    public Integer getDaysPassedPercentage() {
        return daysPassedPercentage;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpiry() {
        String expirationDateExpiry = "";
        // Needs more than 8 characters, reads the first eight as yyyyMMdd and reorders them to
        // dd/MM/yyyy; a null or shorter value is returned unchanged.
        if (expirationDate != null && expirationDate.length() > 8) {
            String expirationDateYear = this.expirationDate.substring(0, 4);
            String expirationDateMonth = this.expirationDate.substring(4, 6);
            String expirationDateDate = this.expirationDate.substring(6, 8);
            expirationDateExpiry = expirationDateDate + "/" + expirationDateMonth + "/" + expirationDateYear;
            return expirationDateExpiry;
        }
        return this.expirationDate;
    }

    public String getFormattedExpirationDate() {
        if (expirationDate != null) {
            Date dateValue = null;
            try {
                // Expects the yyyyMMdd'T'HH:mm:ss layout; text that fails to parse yields an empty
                // string, as does a null expirationDate.
                dateValue = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss").parse(expirationDate);
            } catch (ParseException e) {
                return "";
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String retValue = sdf.format(dateValue);
            return retValue;
        }
        return "";
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public void setAllowance(Integer allowance) {
        this.allowance = allowance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Takes a primitive int, so this setter can only store a non-null value, even though the field
     * is boxed.
     */
    public void setBalancePercent(int balancePercent) {
        this.balancePercent = balancePercent;
    }

    public void setDaysLeft(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setDaysPassedPercentage(Integer daysPassedPercentage) {
        this.daysPassedPercentage = daysPassedPercentage;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
