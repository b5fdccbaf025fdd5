/*
 * Carries one pending activation as a flat set of nullable fields with plain getters and setters
 * and no checks or logic. It nests an AddressDTO for billing, two PaymentMethod values, a Customer
 * and a Product, so a filled instance is an object graph rather than a single level. Every field
 * is a boxed or reference type, so null means a value was never set. Dates such as dateOfBirth
 * stay as raw strings that nothing here parses.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import com.zalvodor.paas.app.rest.dto.webapi.customeraddress.AddressDTO;

import java.io.Serializable;

/**
 * Implements Serializable, so when an instance goes through Java object serialization every nested
 * object it holds must be serializable too, or writing it throws NotSerializableException.
 */
public class PendingActivationsDTO implements Serializable {

    private Boolean autoRecharge;
    private AddressDTO billingAddress;
    private Customer customer;
    /**
     * The fully qualified name fixes this to the PaymentMethod type in the webapi package;
     * customerPayment below uses the same type.
     */
    private com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod customerNewPlanPayment;
    private com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod customerPayment;
    /**
     * Kept as text with no format enforced, so any string, including an empty one or null, is
     * stored exactly as given.
     */
    private String dateOfBirth;
    private String entityDisplayField;
    private String iccid;
    private Integer id;
    /**
     * Backed by two accessor pairs, getIsPostpaid/setIsPostpaid and getPostpaid/setPostpaid, which
     * read and write this one field, so a bean-style tool sees properties named isPostpaid and
     * postpaid that always hold the same value.
     */
    private Boolean isPostpaid;
    private String msn;
    private String planType;
    private String portAuthCode;
    private String previousAccountId;
    private String previousCarrier;
    private Product product;
    private Integer purchaseId;
    private String salesChannel;
    private String stage;
    private String status;
    private String type;
    private Integer voucherId;

    public Boolean getAutoRecharge() {
        return autoRecharge;
    }

    public AddressDTO getBillingAddress() {
        return billingAddress;
    }

    public Customer getCustomer() {
        return customer;
    }

    public com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod getCustomerNewPlanPayment() {
        return customerNewPlanPayment;
    }

    public com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod getCustomerPayment() {
        return customerPayment;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEntityDisplayField() {
        return entityDisplayField;
    }

    public String getIccid() {
        return iccid;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsPostpaid() {
        return isPostpaid;
    }

    public String getMsn() {
        return msn;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPortAuthCode() {
        return portAuthCode;
    }

    /**
     * Returns the same field as getIsPostpaid, so a change made through either setter shows up in
     * both getters.
     */
    public Boolean getPostpaid() {
        return isPostpaid;
    }

    public String getPreviousAccountId() {
        return previousAccountId;
    }

    public String getPreviousCarrier() {
        return previousCarrier;
    }

    public Product getProduct() {
        return product;
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public String getStage() {
        return stage;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Integer getVoucherId() {
        return voucherId;
    }

    public void setAutoRecharge(Boolean autoRecharge) {
        this.autoRecharge = autoRecharge;
    }

    public void setBillingAddress(AddressDTO billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerNewPlanPayment(com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod customerNewPlanPayment) {
        this.customerNewPlanPayment = customerNewPlanPayment;
    }

    public void setCustomerPayment(com.zalvodor.paas.app.rest.dto.webapi.PaymentMethod customerPayment) {
        this.customerPayment = customerPayment;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEntityDisplayField(String entityDisplayField) {
        this.entityDisplayField = entityDisplayField;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsPostpaid(Boolean isPostpaid) {
        this.isPostpaid = isPostpaid;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPortAuthCode(String portAuthCode) {
        this.portAuthCode = portAuthCode;
    }

    /**
     * Writes the field shared with setIsPostpaid, so whichever setter runs last wins:
     * setIsPostpaid(true) followed by setPostpaid(false) leaves both getters returning false.
     */
    public void setPostpaid(Boolean postpaid) {
        isPostpaid = postpaid;
    }

    public void setPreviousAccountId(String previousAccountId) {
        this.previousAccountId = previousAccountId;
    }

    public void setPreviousCarrier(String previousCarrier) {
        this.previousCarrier = previousCarrier;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucherId(Integer voucherId) {
        this.voucherId = voucherId;
    }
}
