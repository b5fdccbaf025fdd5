/*
 * Keeps only the id of the given PaymentMethod. A null method gives a null id, so getId can return
 * null.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.io.Serializable;

/**
 * The card a service is paid with, as the device state keeps it.
 */
public class PaymentMethodPreferences implements Serializable {
    private String id;

    public PaymentMethodPreferences(PaymentMethod paymentMethod) {
        this.id = paymentMethod == null ? null : paymentMethod.getId();
    }

    public String getId() {
        return id;
    }
}
