/*
 * Serializable bean holding a set of contact and marketing opt-in flags plus an email address,
 * nested inside Customer, with no behaviour beyond its accessors.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class MarketingPreference implements Serializable {

	/**
	 * The four flags are independent boxed Booleans, so any mix, including null for one not yet
	 * chosen, can be stored; the marketing flags do not depend on the communication ones.
	 */
	private Boolean communicationEmail;
	private Boolean communicationSms;
	private String emailAddress;
	private String entityDisplayField;
	/**
	 * Its own Integer id, separate from the Customer's id.
	 */
	private Integer id;
	private Boolean marketingEmail;
	private Boolean marketingSms;

	public Boolean getCommunicationEmail() {
		return communicationEmail;
	}
	public Boolean getCommunicationSms() {
		return communicationSms;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public String getEntityDisplayField() {
		return entityDisplayField;
	}
	public Integer getId() {
		return id;
	}
	public Boolean getMarketingEmail() {
		return marketingEmail;
	}
	public Boolean getMarketingSms() {
		return marketingSms;
	}
	public void setCommunicationEmail(Boolean communicationEmail) {
		this.communicationEmail = communicationEmail;
	}
	public void setCommunicationSms(Boolean communicationSms) {
		this.communicationSms = communicationSms;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public void setEntityDisplayField(String entityDisplayField) {
		this.entityDisplayField = entityDisplayField;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setMarketingEmail(Boolean marketingEmail) {
		this.marketingEmail = marketingEmail;
	}
	public void setMarketingSms(Boolean marketingSms) {
		this.marketingSms = marketingSms;
	}
}
