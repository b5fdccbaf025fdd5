/*
 * An ArrayList of PaymentMethod with no added members or behaviour.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.ArrayList;

public class PaymentMethods extends ArrayList<PaymentMethod> {
}
