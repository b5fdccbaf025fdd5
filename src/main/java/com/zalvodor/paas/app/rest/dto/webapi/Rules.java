/*
 * Wraps one boxed flag that stays null until set, which is distinct from false.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Rules {

    private Boolean autoRechargeOnly;

    public Boolean getAutoRechargeOnly() {
        return autoRechargeOnly;
    }

    public void setAutoRechargeOnly(Boolean autoRechargeOnly) {
        this.autoRechargeOnly = autoRechargeOnly;
    }

}
