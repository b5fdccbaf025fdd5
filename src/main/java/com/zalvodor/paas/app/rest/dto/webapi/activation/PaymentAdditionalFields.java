/*
 * Serializable bean of extra card details for a payment, stored under upper-case field names, with
 * accessors only.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class PaymentAdditionalFields implements Serializable {
	/**
	 * The upper-case names carry into the accessors, so under JavaBeans naming getCARD_TYPE
	 * exposes a property still called CARD_TYPE.
	 */
	private String CARD_TYPE;
	private String EXP_DATE;
	private String FRIENDLY_NAME;
	private String LAST_FOUR;
	private String NAME_ON_CARD;
	private String PAYMENT_NAME;
	private String PAYMENT_NONCE;
	/**
	 * A String, not a Boolean, so any text can be stored and callers must compare it themselves.
	 */
	private String isDefault;
	
	public String getCARD_TYPE() {
		return CARD_TYPE;
	}
	public String getEXP_DATE() {
		return EXP_DATE;
	}
	public String getFRIENDLY_NAME() {
		return FRIENDLY_NAME;
	}
	public String getIsDefault() {
		return isDefault;
	}
	public String getLAST_FOUR() {
		return LAST_FOUR;
	}
	public String getNAME_ON_CARD() {
		return NAME_ON_CARD;
	}
	public String getPAYMENT_NAME() {
		return PAYMENT_NAME;
	}
	public String getPAYMENT_NONCE() {
		return PAYMENT_NONCE;
	}
	/**
	 * Java names are case-sensitive, so the parameter cARD_TYPE does not hide the field CARD_TYPE
	 * and the plain assignment writes the field; the other upper-case setters work the same way.
	 */
	public void setCARD_TYPE(String cARD_TYPE) {
		CARD_TYPE = cARD_TYPE;
	}
	public void setEXP_DATE(String eXP_DATE) {
		EXP_DATE = eXP_DATE;
	}
	public void setFRIENDLY_NAME(String fRIENDLY_NAME) {
		FRIENDLY_NAME = fRIENDLY_NAME;
	}
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
	public void setLAST_FOUR(String lAST_FOUR) {
		LAST_FOUR = lAST_FOUR;
	}
	public void setNAME_ON_CARD(String nAME_ON_CARD) {
		NAME_ON_CARD = nAME_ON_CARD;
	}
	public void setPAYMENT_NAME(String pAYMENT_NAME) {
		PAYMENT_NAME = pAYMENT_NAME;
	}
	public void setPAYMENT_NONCE(String pAYMENT_NONCE) {
		PAYMENT_NONCE = pAYMENT_NONCE;
	}	
}
