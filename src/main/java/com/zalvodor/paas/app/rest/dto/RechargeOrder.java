/*
 * Represents one recharge, plan change or add-on order and derives the text and colours a
 * transaction list shows for it. The action string selects which plan or add-on fields describe
 * the order, through getTrxAllowance and getTrxDescription. The status string is classified by
 * isOrderComplete, isOrderFailed and isOrderPending, and the getTrxStatus methods map those
 * results to theme colours and labels. Number and price formatting go to static helpers on
 * BaseActivity and colours to ThemeConfig.getCustomColors, so those must be usable before any
 * display method is called. All other members are plain accessors.
 */
package com.zalvodor.paas.app.rest.dto;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import app.activation.BaseActivity;
import app.ui.theme.ThemeConfig;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class RechargeOrder implements Serializable {
    /**
     * Fixed explicitly rather than computed by the JVM from the class shape, so adding or changing
     * fields does not by itself change the serial version.
     */
    private static final long serialVersionUID = -1L;

    private String action;
    private String addOnCategory;
    private Integer addOnData;
    private Integer addOnIntMin;
    private String addOnName;
    private Double amountPaid;
    /**
     * The int autoRecharge is returned by both getAutoRecharge and isAutoRecharge, while
     * autoRechargeValue is a separate boolean with its own accessors; nothing here keeps the two
     * in step.
     */
    private int autoRecharge;
    private boolean autoRechargeValue;
    private Long autoRechargeJobId;
    private Date createdDate;
    private String currentOffer;
    private String currentPlan;
    private String currentPlanCode;
    private Integer currentPlanData;
    private String description;
    private String emailAddress;
    private Long id;
    private Long orderId;
    private String msn;
    private Long billingAccountId;
    /**
     * Stored as a Timestamp but returned as a Date by getCompletedDate, which works because
     * Timestamp extends Date; the setter only accepts a Timestamp.
     */
    private Timestamp completedDate;
    private String planChangeType;
    private String status;
    private String targetOffer;
    private String targetPlan;
    private String targetPlanCode;
    private Integer targetPlanData;
    private String vct;
    private long customerServiceId;
    private String vctApplied;
    private String overrideVCT;
    private boolean isRetentionApplied;
    private String retentionCode;

    private String wfStep;

    public String getAction() {
        return action;
    }

    public String getAddOnCategory() {
        return addOnCategory;
    }

    public Integer getAddOnData() {
        return addOnData;
    }

    public Integer getAddOnIntMin() {
        return addOnIntMin;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public Double getAmountPaid() {
        return amountPaid;
    }

    /**
     * Returns "0" for a null, zero or negative amount and otherwise formats through
     * BaseActivity.getPriceFormat. If the formatter throws, it falls back to plain string
     * concatenation, so 12.5 becomes "12.5".
     */
    public String getAmountPaidFormattedForDisplay() {
        try {
            if (amountPaid != null && amountPaid > 0.0) {
                return BaseActivity.getPriceFormat().format(amountPaid);
            }
            return "0";
        } catch (Exception e) {
            return amountPaid + "";
        }
    }

    public int getAutoRecharge() {
        return autoRecharge;
    }

    public Long getAutoRechargeJobId() {
        return autoRechargeJobId;
    }

    public Long getBillingAccountId() {
        return billingAccountId;
    }

    public Date getCompletedDate() {
        return completedDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Truncates createdDate to midnight in the default time zone by clearing hour, minute, second
     * and millisecond on a fresh Calendar, so orders from the same day compare equal. A null
     * createdDate makes Calendar.setTime throw a NullPointerException.
     */
    public Date getCreatedDateWithTimeZero() {
        Calendar cal = Calendar.getInstance();
        Date current = this.createdDate;
        cal.setTime(current);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public String getCurrentOffer() {
        return currentOffer;
    }

    public String getCurrentPlan() {
        return currentPlan;
    }

    public String getCurrentPlanCode() {
        return currentPlanCode;
    }

    public Integer getCurrentPlanData() {
        return currentPlanData;
    }

    public long getCustomerServiceId() {
        return customerServiceId;
    }

    public String getDescription() {
        return description;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Long getId() {
        return id;
    }

    public String getMsn() {
        return msn;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOverrideVCT() {
        return overrideVCT;
    }

    public String getPlanChangeType() {
        return planChangeType;
    }

    public String getRetentionCode() {
        return retentionCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetOffer() {
        return targetOffer;
    }

    public String getTargetPlan() {
        return targetPlan;
    }

    public String getTargetPlanCode() {
        return targetPlanCode;
    }

    public Integer getTargetPlanData() {
        return targetPlanData;
    }

    /**
     * Chooses the quantity by action, compared case-insensitively: RECHARGE and any unrecognised
     * action use currentPlanData, PLAN_CHANGE uses targetPlanData, and ADD_ON depends on
     * addOnCategory. Data amounts are treated as megabytes and divided by 1024.0, so 2048 becomes
     * 2.0 before formatOneDecimal and then " GB" is appended. A null action, or a null Integer in
     * the chosen branch, throws a NullPointerException.
     */
    public String getTrxAllowance() {
        if (action.equalsIgnoreCase("RECHARGE")) {
            return BaseActivity.formatOneDecimal(currentPlanData / 1024.0) + " GB";
        } else if (action.equalsIgnoreCase("PLAN_CHANGE")) {
            return BaseActivity.formatOneDecimal(targetPlanData / 1024.0) + " GB";
        } else if (action.equalsIgnoreCase("ADD_ON")) {
            // Only the data and INTERNATIONAL categories yield text; any other category returns an
            // empty string, and a null category throws.
            if (addOnCategory.equalsIgnoreCase("data")) {
                return BaseActivity.formatOneDecimal(addOnData / 1024.0) + " GB";
            } else if (addOnCategory.equalsIgnoreCase("INTERNATIONAL")) {
                // Minutes are passed through as a count, with no division by 1024, before the "
                // International Mins" suffix is added.
                return BaseActivity.formatOneDecimal(addOnIntMin.doubleValue()) + " International Mins";
            } else {
                return "";
            }
        } else {
            return BaseActivity.formatOneDecimal(currentPlanData / 1024.0) + " GB";
        }
    }

    /**
     * Uses the same action dispatch as getTrxAllowance and returns the name that matches the
     * chosen quantity; unrecognised actions fall back to currentPlan, and a null action throws.
     */
    public String getTrxDescription() {
        if (action.equalsIgnoreCase("RECHARGE")) {
            return currentPlan;
        } else if (action.equalsIgnoreCase("PLAN_CHANGE")) {
            return targetPlan;
        } else if (action.equalsIgnoreCase("ADD_ON")) {
            return addOnName;
        } else {
            return currentPlan;
        }
    }

    // Status color with its lightness raised, used as background tint
    public int getTrxStatusBackgroundTint() {
        // Status is tested as complete, then failed, then pending. The three status sets do not
        // overlap, so the order only decides that a null or unknown status falls through to white.
        if (isOrderComplete()) {
            float[] hsl = new float[3];
            ColorUtils.colorToHSL(ThemeConfig.getCustomColors().getSuccessColor(), hsl);
            // Adds 0.4 to the HSL lightness, which runs from 0 to 1, so a base lightness of 0.45
            // becomes 0.85 and gives a paler version of the same hue.
            hsl[2] += 0.4f;
            return ColorUtils.HSLToColor(hsl);
        }
        if (isOrderFailed()) {
            float[] hsl = new float[3];
            ColorUtils.colorToHSL(ThemeConfig.getCustomColors().getDangerColor(), hsl);
            hsl[2] += 0.4f;
            return ColorUtils.HSLToColor(hsl);
        }
        if (isOrderPending()) {
            float[] hsl = new float[3];
            ColorUtils.colorToHSL(ThemeConfig.getCustomColors().getWarningColor(), hsl);
            hsl[2] += 0.4f;
            return ColorUtils.HSLToColor(hsl);
        }
        // Unclassified statuses get white for both tint and stroke, matching the empty label from
        // getTrxStatusText.
        return ThemeConfig.getCustomColors().getWhite();
    }

    public int getTrxStatusStrokeColor() {
        if (isOrderComplete()) {
            return ThemeConfig.getCustomColors().getSuccessColor();
        }
        if (isOrderFailed()) {
            return ThemeConfig.getCustomColors().getDangerColor();
        }
        if (isOrderPending()) {
            return ThemeConfig.getCustomColors().getWarningColor();
        }
        return ThemeConfig.getCustomColors().getWhite();
    }

    public String getTrxStatusText() {
        if (isOrderComplete()) {
            return "Completed";
        }
        if (isOrderFailed()) {
            return "Failed payment";
        }
        if (isOrderPending()) {
            return "Pending";
        }
        return "";
    }

    /**
     * Returns the same colour for each status as getTrxStatusStrokeColor.
     */
    public int getTrxStatusTextColor(Context context) {
        if (isOrderComplete()) {
            return ThemeConfig.getCustomColors().getSuccessColor();
        }
        if (isOrderFailed()) {
            return ThemeConfig.getCustomColors().getDangerColor();
        }
        if (isOrderPending()) {
            return ThemeConfig.getCustomColors().getWarningColor();
        }
        return ThemeConfig.getCustomColors().getWhite();
    }

    public String getVct() {
        return vct;
    }

    public String getVctApplied() {
        return vctApplied;
    }

    public String getWfStep() {
        return wfStep;
    }

    /**
     * Null-checked, unlike getTrxAllowance and getTrxDescription, so these action predicates
     * return false for a null action instead of throwing.
     */
    public boolean isAddOn() {
        return (action != null && action.equalsIgnoreCase("ADD_ON"));
    }

    /**
     * Returns the same int as getAutoRecharge, despite the is prefix.
     */
    public int isAutoRecharge() {
        return autoRecharge;
    }

    public boolean isAutoRechargeValue() {
        return autoRechargeValue;
    }

    public boolean isOrderComplete() {
        return status != null && status.equalsIgnoreCase("COMPLETE");
    }

    public boolean isOrderFailed() {
        // FAILED and PAYMENT_FAILED both count as failed, and both show the label "Failed
        // payment".
        return status != null && (status.equalsIgnoreCase("FAILED") || status.equalsIgnoreCase("PAYMENT_FAILED"));
    }

    public boolean isOrderPending() {
        // R6_ORDER_FAILED counts as pending here, not failed, so it gets the warning colour and
        // the "Pending" label.
        return status != null && (status.equalsIgnoreCase("IN_PROGRESS") || status.equalsIgnoreCase("R6_ORDER_FAILED") || status.equalsIgnoreCase("TASK_RAISED"));
    }

    public boolean isPlanChange() {
        return (action != null && action.equalsIgnoreCase("PLAN_CHANGE"));
    }

    public boolean isRecharge() {
        return (action != null && action.equalsIgnoreCase("RECHARGE"));
    }

    public boolean isRetentionApplied() {
        return isRetentionApplied;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddOnCategory(String addOnCategory) {
        this.addOnCategory = addOnCategory;
    }

    public void setAddOnData(Integer addOnData) {
        this.addOnData = addOnData;
    }

    public void setAddOnIntMin(Integer addOnIntMin) {
        this.addOnIntMin = addOnIntMin;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    public void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAutoRecharge(int autoRecharge) {
        this.autoRecharge = autoRecharge;
    }

    public void setAutoRechargeJobId(Long autoRechargeJobId) {
        this.autoRechargeJobId = autoRechargeJobId;
    }

    public void setAutoRechargeValue(boolean autoRechargeValue) {
        this.autoRechargeValue = autoRechargeValue;
    }

    public void setBillingAccountId(Long billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public void setCompletedDate(Timestamp completedDate) {
        this.completedDate = completedDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentOffer(String currentOffer) {
        this.currentOffer = currentOffer;
    }

    public void setCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setCurrentPlanCode(String currentPlanCode) {
        this.currentPlanCode = currentPlanCode;
    }

    public void setCurrentPlanData(Integer currentPlanData) {
        this.currentPlanData = currentPlanData;
    }

    public void setCustomerServiceId(long customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOverrideVCT(String overrideVCT) {
        this.overrideVCT = overrideVCT;
    }

    public void setPlanChangeType(String planChangeType) {
        this.planChangeType = planChangeType;
    }

    /**
     * The boolean field is named isRetentionApplied, so this setter and isRetentionApplied()
     * expose it under the property name retentionApplied.
     */
    public void setRetentionApplied(boolean retentionApplied) {
        isRetentionApplied = retentionApplied;
    }

    public void setRetentionCode(String retentionCode) {
        this.retentionCode = retentionCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetOffer(String targetOffer) {
        this.targetOffer = targetOffer;
    }

    public void setTargetPlan(String targetPlan) {
        this.targetPlan = targetPlan;
    }

    public void setTargetPlanCode(String targetPlanCode) {
        this.targetPlanCode = targetPlanCode;
    }

    public void setTargetPlanData(Integer targetPlanData) {
        this.targetPlanData = targetPlanData;
    }

    public void setVct(String vct) {
        this.vct = vct;
    }

    public void setVctApplied(String vctApplied) {
        this.vctApplied = vctApplied;
    }

    public void setWfStep(String wfStep) {
        this.wfStep = wfStep;
    }
}
