/*
 * Mutable bean describing one product offer, with the default no-argument constructor, a getter
 * and setter for each field and no logic of its own. Every field starts null, including the
 * numeric ones, which are boxed Integer so an unset value stays distinct from zero; callers that
 * unbox them must check for null first.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.List;

public class WebProduct {

	private Integer billingCycle;
	/**
	 * Each allowance is a bare Integer whose unit sits in a separate String field, and nothing
	 * here checks that the two are set together.
	 */
	private Integer callingAllowance;
	private String callingUnit;
	private String codeName;
	private String currencyName;
	private Integer internationalCallingAllowance;
	private String internationalCallingUnit;
	private String key;
	/**
	 * The explicit null matches the field default; getLimits returns null, not an empty list,
	 * until setLimits is called.
	 */
	private List<Limit> limits = null;
	private String planCategory;
	private String planDisplayName;
	private String planType;
	/**
	 * Price is held as an Integer with no fractional part; the class attaches no unit to it, and
	 * currencyName is a separate field that nothing here links to it.
	 */
	private Integer price;
	private String ratePlanCode;
	private String rechargeCode;
	private String rechargeServiceId;
	private Integer standardDataInMb;
	
	public Integer getBillingCycle() {
		return billingCycle;
	}
	public Integer getCallingAllowance() {
		return callingAllowance;
	}
	public String getCallingUnit() {
		return callingUnit;
	}
	public String getCodeName() {
		return codeName;
	}
	
	public String getCurrencyName() {
		return currencyName;
	}
	public Integer getInternationalCallingAllowance() {
		return internationalCallingAllowance;
	}
	public String getInternationalCallingUnit() {
		return internationalCallingUnit;
	}
	public String getKey() {
		return key;
	}
	public List<Limit> getLimits() {
		return limits;
	}
	public String getPlanCategory() {
		return planCategory;
	}
	public String getPlanDisplayName() {
		return planDisplayName;
	}
	public String getPlanType() {
		return planType;
	}
	public Integer getPrice() {
		return price;
	}
	public String getRatePlanCode() {
		return ratePlanCode;
	}
	public String getRechargeCode() {
		return rechargeCode;
	}
	public String getRechargeServiceId() {
		return rechargeServiceId;
	}
	public Integer getStandardDataInMb() {
		return standardDataInMb;
	}
	public void setBillingCycle(Integer billingCycle) {
		this.billingCycle = billingCycle;
	}
	public void setCallingAllowance(Integer callingAllowance) {
		this.callingAllowance = callingAllowance;
	}
	public void setCallingUnit(String callingUnit) {
		this.callingUnit = callingUnit;
	}
	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
	
	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}
	public void setInternationalCallingAllowance(Integer internationalCallingAllowance) {
		this.internationalCallingAllowance = internationalCallingAllowance;
	}
	public void setInternationalCallingUnit(String internationalCallingUnit) {
		this.internationalCallingUnit = internationalCallingUnit;
	}
	public void setKey(String key) {
		this.key = key;
	}
	/**
	 * The list passed in is stored by reference, not copied, so later changes the caller makes to
	 * it show through getLimits.
	 */
	public void setLimits(List<Limit> limits) {
		this.limits = limits;
	}
	public void setPlanCategory(String planCategory) {
		this.planCategory = planCategory;
	}
	public void setPlanDisplayName(String planDisplayName) {
		this.planDisplayName = planDisplayName;
	}
	public void setPlanType(String planType) {
		this.planType = planType;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public void setRatePlanCode(String ratePlanCode) {
		this.ratePlanCode = ratePlanCode;
	}
	public void setRechargeCode(String rechargeCode) {
		this.rechargeCode = rechargeCode;
	}
	public void setRechargeServiceId(String rechargeServiceId) {
		this.rechargeServiceId = rechargeServiceId;
	}
	public void setStandardDataInMb(Integer standardDataInMb) {
		this.standardDataInMb = standardDataInMb;
	}
}
