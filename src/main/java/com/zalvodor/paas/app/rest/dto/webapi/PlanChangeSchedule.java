/*
 * Records one scheduled plan change. It holds the current and target plan codes, the target plan's
 * name, allowance and price, plus status, source, type, action and creation date strings. It has
 * no logic. It implements Serializable, and all its fields are Strings or Doubles, so Java
 * serialization can carry it whole.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.io.Serializable;

public class PlanChangeSchedule implements Serializable {

    private String changeAction;
    private String changeType;
    /**
     * The creation date is a raw string that nothing here parses, so any ordering by it is only
     * textual.
     */
    private String createdDate;
    private String currentPlanCode;
    private String msn;
    private String source;
    /**
     * Status and changeType are free strings; no set of allowed values is checked here.
     */
    private String status;
    private String targetPlan;
    /**
     * Allowance and price are boxed Doubles, so either may be null when absent; unboxing a null
     * one throws NullPointerException.
     */
    private Double targetPlanAllowance;
    private String targetPlanCode;
    private Double targetPlanPrice;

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

}
