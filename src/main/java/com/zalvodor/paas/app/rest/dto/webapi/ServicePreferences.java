/*
 * Copies a Service into a web-facing view: scalar fields are taken as they are, while the
 * plan-change schedule and payment method are wrapped in their own preference objects. The
 * constructor is the only step that reads the Service; afterwards the getters and setters act on
 * the copied fields alone, and two getters derive display text from them.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.ArrayList;
import java.util.List;

public class ServicePreferences {

	private String				         friendlyName;
	private String				         msn;
	private String				         status;
	private String				         nextRechargeDate;
	private PlanChangeSchedulePreferences planChangeSchedulePreferences;
	private PlanDetails			         planDetails;
	private PaymentMethodPreferences     paymentMethodPreferences;
	private List<PlanDetails>	         planChangePaths;
	
	
	public ServicePreferences(Service service) {
		this.friendlyName                = service.getFriendlyName();
		this.msn                         = service.getMsn();
		this.status                      = service.getStatus();
		this.nextRechargeDate            = service.getNextRechargeDate();
		// The schedule wrapper is built unconditionally, unlike the payment wrapper below, so
		// getPlanChangeSchedulePreferences returns an object after construction.
		this.planChangeSchedulePreferences = new PlanChangeSchedulePreferences(service.getPlanChangeSchedule());
		this.planDetails                 = service.getPlanDetails();
		
		// Without a payment method this field stays null, so getPaymentMethodPreferences returns
		// null and callers must check it.
		if (service.getPaymentMethod() != null) {
			this.paymentMethodPreferences    = new PaymentMethodPreferences(service.getPaymentMethod());	
		}
		
		
		this.planChangePaths             = service.getPlanChangePaths();
	}


	public String getFriendlyName() {
		return friendlyName;
	}


	public String getMsn() {
		return msn;
	}
	
	
	public String getNextRechargeDate() {
		return nextRechargeDate;
	}
	
	
	/**
	 * Slices fixed positions to turn "yyyy-MM-ddThh:mm" into "dd/MM/yyyy". Only strings longer
	 * than ten characters are changed; null, a bare ten-character date or anything shorter is
	 * returned unchanged.
	 */
	public String getNextRechargeDateFormatted() {
		if (nextRechargeDate != null && nextRechargeDate.length() > 10) {
			String year  = nextRechargeDate.substring(0, 4);
			String month = nextRechargeDate.substring(5, 7);
			String day   = nextRechargeDate.substring(8, 10);
			
			return day + "/" + month + "/" + year;
		}
		
		return nextRechargeDate;
	}


	public PaymentMethodPreferences getPaymentMethodPreferences() {
		return paymentMethodPreferences;
	}
	
	
	/**
	 * A null list yields a fresh empty list that is not stored, so adding to it leaves this object
	 * unchanged.
	 */
	public List<PlanDetails> getPlanChangePaths() {
		return this.planChangePaths == null ? new ArrayList<PlanDetails>() : planChangePaths;
	}
	
	
	public PlanChangeSchedulePreferences getPlanChangeSchedulePreferences() {
		return planChangeSchedulePreferences;
	}


	public PlanDetails getPlanDetails() {
		return planDetails;
	}


	public String getStatus() {
		return status;
	}
	
	
	/**
	 * "new" in any letter case becomes "ACTIVATE"; any other status is returned as stored.
	 */
	public String getStatusFormatted() {
		if (status.equalsIgnoreCase("new")) {
			return "ACTIVATE";
		}
		return status;
	}


	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}


	public void setMsn(String msn) {
		this.msn = msn;
	}
	

	public void setNextRechargeDate(String nextRechargeDate) {
		this.nextRechargeDate = nextRechargeDate;
	}


	public void setPaymentMethodPreferences(PaymentMethodPreferences paymentMethodPreferences) {
		this.paymentMethodPreferences = paymentMethodPreferences;
	}
	
	public void setPlanChangePaths(List<PlanDetails> planChangePaths) {
		this.planChangePaths = planChangePaths;
	}


	public void setPlanChangeSchedulePreferences(PlanChangeSchedulePreferences planChangeSchedulePreferences) {
		this.planChangeSchedulePreferences = planChangeSchedulePreferences;
	}


	public void setPlanDetails(PlanDetails planDetails) {
		this.planDetails = planDetails;
	}


	public void setStatus(String status) {
		this.status = status;
	}
}
