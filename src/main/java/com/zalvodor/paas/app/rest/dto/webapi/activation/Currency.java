/*
 * Serializable bean naming one currency by code and friendly name, with a flag marking it as the
 * default.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class Currency implements Serializable {

	private String	currencyCode;
	/**
	 * Boxed Boolean, so the flag has three states: true, false, or null when never set.
	 */
	private Boolean	defaultFlag;
	private String	friendlyName;
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	public Boolean getDefaultFlag() {
		return defaultFlag;
	}
	public String getFriendlyName() {
		return friendlyName;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public void setDefaultFlag(Boolean defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}
}
