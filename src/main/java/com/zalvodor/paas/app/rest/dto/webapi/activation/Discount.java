/*
 * Serializable bean describing one discount: its type, scope, sales channel, value, validity
 * window and a recharge count, with getters and setters only and no rule applied here.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class Discount implements Serializable {
	
	/**
	 * Boxed Boolean, so a discount whose flag was never set reads as null rather than false.
	 */
	private Boolean active;
	private String applicability;
	private String discountSalesChannel;
	private String discountScope;
	private String discountType;
	/**
	 * The number means nothing on its own: its kind is held in the separate discountValueType
	 * string, and the class does not combine the two, so callers must read both before applying
	 * it.
	 */
	private Double discountValue;
	private String discountValueType;
	private String entityDisplayField;
	private Integer id;
	private String name;
	/**
	 * May be null, zero or negative here, since the setter stores any Integer unchanged.
	 */
	private Integer numberOfRecharges;
	/**
	 * validFrom and validTo are raw strings; nothing checks their format or that validFrom comes
	 * before validTo.
	 */
	private String validFrom;
	private String validTo;
	
	public Boolean getActive() {
		return active;
	}
	public String getApplicability() {
		return applicability;
	}
	public String getDiscountSalesChannel() {
		return discountSalesChannel;
	}
	public String getDiscountScope() {
		return discountScope;
	}
	public String getDiscountType() {
		return discountType;
	}
	public Double getDiscountValue() {
		return discountValue;
	}
	public String getDiscountValueType() {
		return discountValueType;
	}
	public String getEntityDisplayField() {
		return entityDisplayField;
	}
	public Integer getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Integer getNumberOfRecharges() {
		return numberOfRecharges;
	}
	public String getValidFrom() {
		return validFrom;
	}
	public String getValidTo() {
		return validTo;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	public void setApplicability(String applicability) {
		this.applicability = applicability;
	}
	public void setDiscountSalesChannel(String discountSalesChannel) {
		this.discountSalesChannel = discountSalesChannel;
	}
	public void setDiscountScope(String discountScope) {
		this.discountScope = discountScope;
	}
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	public void setDiscountValue(Double discountValue) {
		this.discountValue = discountValue;
	}
	public void setDiscountValueType(String discountValueType) {
		this.discountValueType = discountValueType;
	}
	public void setEntityDisplayField(String entityDisplayField) {
		this.entityDisplayField = entityDisplayField;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNumberOfRecharges(Integer numberOfRecharges) {
		this.numberOfRecharges = numberOfRecharges;
	}
	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}
	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}
}
