/*
 * Carries one scheduled plan change for a subscriber as plain mutable state: the current plan
 * code, the target plan with its code, price and allowance, a nested RetailProductDTO for the
 * target product, and string fields for action, type, source, status and creation date. It holds
 * no logic; every getter returns its field as stored and every setter overwrites it, so any
 * parsing or validation happens in its callers. It is Serializable, so the nested RetailProductDTO
 * must also be Serializable for the whole object to serialize.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class PlanChangeScheduleDTO implements Serializable {
    private String changeAction;
    private String changeType;
    /**
     * Kept as raw text, not a Date; nothing parses it here, so its format is whatever the producer
     * supplied.
     */
    private String createdDate;
    private String currentPlanCode;
    private String msn;
    private String source;
    private String status;
    private String targetPlan;
    /**
     * Boxed Double, so the value stays null when absent rather than defaulting to 0.0; callers
     * must check before unboxing.
     */
    private Double targetPlanAllowance;
    private String targetPlanCode;
    private Double targetPlanPrice;
    private RetailProductDTO targetProduct;

    public String getChangeAction() {
        return changeAction;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrentPlanCode() {
        return currentPlanCode;
    }

    public String getMsn() {
        return msn;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetPlan() {
        return targetPlan;
    }

    public Double getTargetPlanAllowance() {
        return targetPlanAllowance;
    }

    public String getTargetPlanCode() {
        return targetPlanCode;
    }

    public Double getTargetPlanPrice() {
        return targetPlanPrice;
    }

    public RetailProductDTO getTargetProduct() {
        return targetProduct;
    }

    public void setChangeAction(String changeAction) {
        this.changeAction = changeAction;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentPlanCode(String currentPlanCode) {
        this.currentPlanCode = currentPlanCode;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetPlan(String targetPlan) {
        this.targetPlan = targetPlan;
    }

    public void setTargetPlanAllowance(Double targetPlanAllowance) {
        this.targetPlanAllowance = targetPlanAllowance;
    }

    public void setTargetPlanCode(String targetPlanCode) {
        this.targetPlanCode = targetPlanCode;
    }

    public void setTargetPlanPrice(Double targetPlanPrice) {
        this.targetPlanPrice = targetPlanPrice;
    }

    public void setTargetProduct(RetailProductDTO targetProduct) {
        this.targetProduct = targetProduct;
    }
}
