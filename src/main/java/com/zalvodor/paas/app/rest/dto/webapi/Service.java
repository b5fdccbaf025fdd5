/*
 * Describes one service with its plan, address, payment and scheduling data, mostly as plain
 * fields, plus a few derived views for display. getPlanChangeText depends on
 * isPlanChangeScheduled, which reads the nested schedule's target plan code.
 * getNextRechargeDateFormatted and getStatusFormatted rewrite stored strings for output without
 * changing the fields. getPlanChangePaths hides a null list behind an empty one, whereas limits
 * and bonusAllowances are returned as stored and may be null. Nested objects such as PlanDetails,
 * PostalAddress and Rules are held by reference, so changes made through a getter's result show up
 * in this service.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import java.util.ArrayList;
import java.util.List;

public class Service {

    private String id;
    private String msn;
    private String friendlyName;
    private String orderDate;
    private String activationDate;
    private String status;
    private Boolean isRetail;
    private Boolean expressPost;
    private String nextRechargeDate;
    private Boolean autoRecharge;
    private PostalAddress postalAddress;
    /**
     * Explicitly null until setLimits is called; getLimits returns it unchanged, so callers must
     * check for null before iterating.
     */
    private List<Object> limits = null;
    private PlanDetails planDetails;
    /**
     * May hold null; only the getter substitutes an empty list, and the field itself keeps null.
     */
    private List<PlanDetails> planChangePaths;
    private Integer rechargeCount;
    private Rules rules;
    private PlanChange planChange;
    private Retention retention;
    /**
     * Drives both isPlanChangeScheduled and getPlanChangeText, so replacing it through the setter
     * changes both at once.
     */
    private PlanChangeSchedule planChangeSchedule;
    private String paymentToken;
    private String iccid;
    private String promoCode;
    private String promoCodeId;
    private PaymentMethod paymentMethod;
    private String couponCode;
    private String couponPromoCode;
    private String couponPromoCodeId;
    /**
     * Like limits, starts as null and is returned without substitution.
     */
    private List<Object> bonusAllowances = null;
    private Boolean addModem;
    private String statusForWeb;

    private String serviceOrderType;
    private String networkStatus;
    /**
     * Boxed, so null is distinct from false, and callers deciding whether to allow a recharge must
     * choose how to treat an unset value.
     */
    private Boolean rechargeAllowed;


    public String getActivationDate() {
        return activationDate;
    }

    public Boolean getAddModem() {
        return addModem;
    }

    public Boolean getAutoRecharge() {
        return autoRecharge;
    }

    public List<Object> getBonusAllowances() {
        return bonusAllowances;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponPromoCode() {
        return couponPromoCode;
    }

    public String getCouponPromoCodeId() {
        return couponPromoCodeId;
    }

    public Boolean getExpressPost() {
        return expressPost;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIccid() {
        return iccid;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsRetail() {
        return isRetail;
    }

    public List<Object> getLimits() {
        return limits;
    }

    public String getMsn() {
        return msn;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public String getNextRechargeDate() {
        return nextRechargeDate;
    }

    public String getNextRechargeDateFormatted() {
        // Only strings longer than ten characters are reshaped; null, or a string of ten
        // characters or fewer, is returned unchanged.
        if (this.nextRechargeDate != null && this.nextRechargeDate.length() > 10) {
            // Takes characters 0-3, 5-6 and 8-9, assuming a year-month-day layout with one
            // separator between parts, so a value shaped like yyyy-MM-ddThh:mm becomes dd/MM/yyyy.
            // Any other layout is cut at the same positions without checks.
            String year = this.nextRechargeDate.substring(0, 4);
            String month = this.nextRechargeDate.substring(5, 7);
            String day = this.nextRechargeDate.substring(8, 10);
            return day + "/" + month + "/" + year;
        }
        return this.nextRechargeDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public PlanChange getPlanChange() {
        return planChange;
    }

    public List<PlanDetails> getPlanChangePaths() {
        // Returns a fresh empty list when the field is null without storing it, so items added to
        // that list are lost. Once a list is set, that same list is returned, and edits to it
        // change this service.
        return planChangePaths == null ? new ArrayList<>() : planChangePaths;
    }

    public PlanChangeSchedule getPlanChangeSchedule() {
        return planChangeSchedule;
    }

    public String getPlanChangeText() {
        // Uses the same test as isPlanChangeScheduled, so the text appears exactly when a
        // non-empty target code exists. For example, target "X" gives "Your plan will be changed
        // to X on next recharge".
        if (isPlanChangeScheduled()) {
            return "Your plan will be changed to " + planChangeSchedule.getTargetPlanCode() + " on next recharge";
        }
        // An empty string rather than null, so callers can append or display the result without a
        // null check.
        return "";
    }

    public PlanDetails getPlanDetails() {
        return planDetails;
    }

    public PostalAddress getPostalAddress() {
        return postalAddress;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public Boolean getRechargeAllowed() {
        return rechargeAllowed;
    }

    public Integer getRechargeCount() {
        return rechargeCount;
    }

    public Retention getRetention() {
        return retention;
    }

    public Rules getRules() {
        return rules;
    }

    public String getServiceOrderType() {
        return serviceOrderType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusForWeb() {
        return statusForWeb;
    }

    public String getStatusFormatted() {
        // The match ignores case, so "new", "NEW" and "New" all map to "ACTIVATE"; any other
        // status is returned as stored.
        if (status.equalsIgnoreCase("new")) {
            return "ACTIVATE";
        }

        return status;
    }

    public boolean isPlanChangeScheduled() {
        // The checks run left to right, so the schedule is dereferenced only after the null test.
        // A schedule with a null or empty target code counts as not scheduled.
        return planChangeSchedule != null && planChangeSchedule.getTargetPlanCode() != null &&
                !planChangeSchedule.getTargetPlanCode().isEmpty();
    }


    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setAddModem(Boolean addModem) {
        this.addModem = addModem;
    }

    public void setAutoRecharge(Boolean autoRecharge) {
        this.autoRecharge = autoRecharge;
    }

    public void setBonusAllowances(List<Object> bonusAllowances) {
        this.bonusAllowances = bonusAllowances;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponPromoCode(String couponPromoCode) {
        this.couponPromoCode = couponPromoCode;
    }

    public void setCouponPromoCodeId(String couponPromoCodeId) {
        this.couponPromoCodeId = couponPromoCodeId;
    }

    public void setExpressPost(Boolean expressPost) {
        this.expressPost = expressPost;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRetail(Boolean isRetail) {
        this.isRetail = isRetail;
    }

    public void setLimits(List<Object> limits) {
        this.limits = limits;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setNextRechargeDate(String nextRechargeDate) {
        this.nextRechargeDate = nextRechargeDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPlanChange(PlanChange planChange) {
        this.planChange = planChange;
    }

    public void setPlanChangePaths(List<PlanDetails> planChangePaths) {
        this.planChangePaths = planChangePaths;
    }

    public void setPlanChangeSchedule(PlanChangeSchedule planChangeSchedule) {
        this.planChangeSchedule = planChangeSchedule;
    }

    public void setPlanDetails(PlanDetails planDetails) {
        this.planDetails = planDetails;
    }

    public void setPostalAddress(PostalAddress postalAddress) {
        this.postalAddress = postalAddress;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setRechargeAllowed(Boolean rechargeAllowed) {
        this.rechargeAllowed = rechargeAllowed;
    }

    public void setRechargeCount(Integer rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setRetention(Retention retention) {
        this.retention = retention;
    }

    public void setRules(Rules rules) {
        this.rules = rules;
    }

    public void setServiceOrderType(String serviceOrderType) {
        this.serviceOrderType = serviceOrderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusForWeb(String statusForWeb) {
        this.statusForWeb = statusForWeb;
    }
}
