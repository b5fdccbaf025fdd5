/*
 * Holds a retention code, kept as an untyped Object, and a boxed remaining-recharge count that
 * stays null until set.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class Retention {

    private Object retentionCode;
    /**
     * Boxed, so an unset count reads as null rather than zero.
     */
    private Integer remainingRechargeCount;

    public Integer getRemainingRechargeCount() {
        return remainingRechargeCount;
    }

    public Object getRetentionCode() {
        return retentionCode;
    }

    public void setRemainingRechargeCount(Integer remainingRechargeCount) {
        this.remainingRechargeCount = remainingRechargeCount;
    }

    public void setRetentionCode(Object retentionCode) {
        this.retentionCode = retentionCode;
    }

}
