/*
 * Serializable bean holding one customer account record, with a getter and setter per field and no
 * behaviour of its own. It nests CustomerAttributes and MarketingPreference, both also
 * Serializable, so the whole record can go through Java serialization. Every field starts null;
 * the many flags are boxed Boolean, so an unset flag reads as null rather than false and must be
 * checked before unboxing.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class Customer implements Serializable {
	
	private Boolean				anonymous;
	/**
	 * Two separate Integer identifiers are kept, id and billingId; nothing here ties one to the
	 * other.
	 */
	private Integer				billingId;
	private Boolean				cookied;
	private CustomerAttributes	customerAttributes;
	/**
	 * Dates, including the date of birth, are plain strings with no parsing or format check, so
	 * their format is whatever the caller sets.
	 */
	private String				dateCreated;
	private String				dateOfBirth;
	private String				dateUpdated;
	private Boolean				deactivated;
	/**
	 * This address is independent of the one on MarketingPreference; nothing keeps the two in
	 * step.
	 */
	private String				emailAddress;
	private Boolean				emailVerified;
	private String				entityDisplayField;
	private String				firstName;
	private Integer				id;
	private String				identityType;
	private Boolean				identityVerified;
	private String				lastName;
	private Boolean				loggedIn;
	/**
	 * Held by reference; setMarketingPreference stores the given instance without copying it, so
	 * edits made through either holder are shared.
	 */
	private MarketingPreference	marketingPreference;
	/**
	 * Unlike the Integer identifiers, this one is a String, so it can carry non-numeric values.
	 */
	private String				paymentAccountId;
	private Boolean				preview;
	private Boolean				receiveEmail;
	private Boolean				registered;
	private Boolean				taxExempt;
	/**
	 * Stored as given, with no check for null, blank or uniqueness.
	 */
	private String				username;
	
	public Boolean getAnonymous() {
		return anonymous;
	}
	public Integer getBillingId() {
		return billingId;
	}
	public Boolean getCookied() {
		return cookied;
	}
	public CustomerAttributes getCustomerAttributes() {
		return customerAttributes;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public String getDateUpdated() {
		return dateUpdated;
	}
	public Boolean getDeactivated() {
		return deactivated;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public Boolean getEmailVerified() {
		return emailVerified;
	}
	public String getEntityDisplayField() {
		return entityDisplayField;
	}
	public String getFirstName() {
		return firstName;
	}
	public Integer getId() {
		return id;
	}
	public String getIdentityType() {
		return identityType;
	}
	public Boolean getIdentityVerified() {
		return identityVerified;
	}
	public String getLastName() {
		return lastName;
	}
	public Boolean getLoggedIn() {
		return loggedIn;
	}
	public MarketingPreference getMarketingPreference() {
		return marketingPreference;
	}
	public String getPaymentAccountId() {
		return paymentAccountId;
	}
	public Boolean getPreview() {
		return preview;
	}
	public Boolean getReceiveEmail() {
		return receiveEmail;
	}
	public Boolean getRegistered() {
		return registered;
	}
	public Boolean getTaxExempt() {
		return taxExempt;
	}
	public String getUsername() {
		return username;
	}
	public void setAnonymous(Boolean anonymous) {
		this.anonymous = anonymous;
	}
	public void setBillingId(Integer billingId) {
		this.billingId = billingId;
	}
	public void setCookied(Boolean cookied) {
		this.cookied = cookied;
	}
	/**
	 * Stores the given object by reference; CustomerAttributes declares no fields, so only its
	 * presence or absence is carried.
	 */
	public void setCustomerAttributes(CustomerAttributes customerAttributes) {
		this.customerAttributes = customerAttributes;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public void setDateUpdated(String dateUpdated) {
		this.dateUpdated = dateUpdated;
	}
	public void setDeactivated(Boolean deactivated) {
		this.deactivated = deactivated;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}
	public void setEntityDisplayField(String entityDisplayField) {
		this.entityDisplayField = entityDisplayField;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}
	public void setIdentityVerified(Boolean identityVerified) {
		this.identityVerified = identityVerified;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setLoggedIn(Boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
	public void setMarketingPreference(MarketingPreference marketingPreference) {
		this.marketingPreference = marketingPreference;
	}
	public void setPaymentAccountId(String paymentAccountId) {
		this.paymentAccountId = paymentAccountId;
	}
	public void setPreview(Boolean preview) {
		this.preview = preview;
	}
	public void setReceiveEmail(Boolean receiveEmail) {
		this.receiveEmail = receiveEmail;
	}
	public void setRegistered(Boolean registered) {
		this.registered = registered;
	}
	public void setTaxExempt(Boolean taxExempt) {
		this.taxExempt = taxExempt;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
