/*
 * Serializable type with no fields, referenced from Customer.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class CustomerAttributes implements Serializable {
}
