/*
 * Read-only holder of a plan and an auto-recharge flag. It has getters only, so its fields are
 * filled from outside this class.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

/**
 * The service a balance belongs to: its plan and whether it recharges automatically.
 */
public class CustomerServiceDTO implements Serializable {
    private RetailProduct product;
    private boolean autoRecharge;

    public RetailProduct getProduct() {
        return product;
    }

    public boolean isAutoRecharge() {
        return autoRecharge;
    }
}
