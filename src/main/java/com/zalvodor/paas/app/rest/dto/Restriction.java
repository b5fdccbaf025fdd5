/*
 * Carries whether a service may be recharged, plus a description of the restriction. It is
 * serializable, and canRecharge starts false, so an instance that nobody sets forbids recharge.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class Restriction implements Serializable {

    private boolean canRecharge = false;
    private String  description;

    public String getDescription() {
        return description;
    }

    public boolean isCanRecharge() {
        return canRecharge;
    }

    public void setCanRecharge(boolean canRecharge) {
        this.canRecharge = canRecharge;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
