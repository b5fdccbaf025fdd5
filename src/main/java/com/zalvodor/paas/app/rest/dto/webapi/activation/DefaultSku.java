/*
 * Serializable bean describing one SKU with its name, description, start date, two prices and a
 * nested Currency, and no logic beyond getters and setters.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;

public class DefaultSku implements Serializable {
	
	/**
	 * The start date is kept as a raw string, neither parsed nor checked.
	 */
	private String		activeStartDate;
	/**
	 * cost and retailPrice are boxed Double, so both may be null and, being binary floating point,
	 * cannot hold every decimal amount exactly; nothing here relates one to the other.
	 */
	private Double		cost;
	private Currency	currency;
	private String		entityDisplayField;
	private Integer		id;
	private String		inventoryType;
	private String		longDescription;
	private String		name;
	private Double		retailPrice;

	public String getActiveStartDate() {
		return activeStartDate;
	}
	public Double getCost() {
		return cost;
	}
	public Currency getCurrency() {
		return currency;
	}
	public String getEntityDisplayField() {
		return entityDisplayField;
	}
	public Integer getId() {
		return id;
	}
	public String getInventoryType() {
		return inventoryType;
	}
	public String getLongDescription() {
		return longDescription;
	}
	public String getName() {
		return name;
	}
	public Double getRetailPrice() {
		return retailPrice;
	}
	public void setActiveStartDate(String activeStartDate) {
		this.activeStartDate = activeStartDate;
	}
	public void setCost(Double cost) {
		this.cost = cost;
	}
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	public void setEntityDisplayField(String entityDisplayField) {
		this.entityDisplayField = entityDisplayField;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setInventoryType(String inventoryType) {
		this.inventoryType = inventoryType;
	}
	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRetailPrice(Double retailPrice) {
		this.retailPrice = retailPrice;
	}	
}
