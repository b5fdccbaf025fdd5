/*
 * Represents one stored payment method, mainly a card, with token provider details, billing and
 * owner links, display names and flags for default, active, saving and deletion. Equality and
 * hashing rest on id alone, so two instances with the same id count as one entry in sets, maps and
 * list lookups such as contains or remove on PaymentMethods. getCardNumberMask is the only derived
 * value, building display text from partial through BindingAdapters.newBuilder. It implements
 * Serializable, so serializing an instance also serializes the additionalFields and customer
 * objects it holds.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import com.zalvodor.paas.app.rest.dto.webapi.activation.PaymentAdditionalFields;

import app.util.BindingAdapters;

import java.io.Serializable;

public class PaymentMethod implements Serializable {


    /**
     * Sole input to equals and hashCode. Changing it after the object is in a HashSet or HashMap
     * leaves it filed under the old hash.
     */
    private String id;
    private PaymentAdditionalFields additionalFields;
    private String created;
    private String updated;
    private String token;
    private String tokenProvider;
    private String tokenProviderCustomerId;
    private String tokenProviderCustomerReference;
    private String expirationDate;
    /**
     * Fully qualified because this package has its own Customer class; this field is the
     * activation package's Customer, not webapi.Customer.
     */
    private com.zalvodor.paas.app.rest.dto.webapi.activation.Customer customer;
    private Integer billingId;
    /**
     * Named isDefault, yet read and written through getDefault and setDefault.
     */
    private Boolean isDefault;
    private String gatewayType;
    private String partial;
    private String cardType;
    private String nameOnCard;
    private String expiry;
    private String entityDisplayField;
    private String friendlyName;
    private String cardName;

    private String userId;

    private Boolean active;

    private String paymentToken;
    /**
     * savePayment and canDelete are primitive booleans defaulting to false, unlike the boxed
     * isDefault and active, which can be null.
     */
    private boolean savePayment;

    private String paymentType;
    private boolean canDelete;
    /**
     * lastFour is stored separately and is never read by getCardNumberMask, which takes its digits
     * from partial.
     */
    private String lastFour;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // PaymentMethod, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        PaymentMethod that = (PaymentMethod) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public Boolean getActive() {
        return active;
    }

    public PaymentAdditionalFields getAdditionalFields() {
        return additionalFields;
    }

    public Integer getBillingId() {
        return billingId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumberMask() {
        String maskedCardNumber = null;
        // A null partial returns null rather than a masked string, so callers must handle null.
        if (partial != null) {
            // Keeps only the last four characters of partial after a fixed masked prefix, so
            // partial 98761234 gives **** **** **** 1234. Partial needs at least four characters,
            // or substring throws StringIndexOutOfBoundsException.
            maskedCardNumber = BindingAdapters.newBuilder("**** **** **** ")
                    .append(partial.substring(partial.length() - 4)).toString();
        }
        return maskedCardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreated() {
        return created;
    }

    public com.zalvodor.paas.app.rest.dto.webapi.activation.Customer getCustomer() {
        return customer;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getEntityDisplayField() {
        return entityDisplayField;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getGatewayType() {
        return gatewayType;
    }

    public String getId() {
        return id;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getPartial() {
        return partial;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getToken() {
        return token;
    }

    public String getTokenProvider() {
        return tokenProvider;
    }

    public String getTokenProviderCustomerId() {
        return tokenProviderCustomerId;
    }

    public String getTokenProviderCustomerReference() {
        return tokenProviderCustomerReference;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isSavePayment() {
        return savePayment;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAdditionalFields(PaymentAdditionalFields additionalFields) {
        this.additionalFields = additionalFields;
    }

    public void setBillingId(Integer billingId) {
        this.billingId = billingId;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomer(com.zalvodor.paas.app.rest.dto.webapi.activation.Customer customer) {
        this.customer = customer;
    }

    public void setDefault(Boolean aDefault) {
        // Writes isDefault, the field read by getDefault.
        isDefault = aDefault;
    }

    public void setEntityDisplayField(String entityDisplayField) {
        this.entityDisplayField = entityDisplayField;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public void setId(String id) {
        // Setting id changes equality and hash, so set it before adding the object to any hashed
        // collection.
        this.id = id;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPartial(String partial) {
        this.partial = partial;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSavePayment(boolean savePayment) {
        this.savePayment = savePayment;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenProvider(String tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public void setTokenProviderCustomerId(String tokenProviderCustomerId) {
        this.tokenProviderCustomerId = tokenProviderCustomerId;
    }

    public void setTokenProviderCustomerReference(String tokenProviderCustomerReference) {
        this.tokenProviderCustomerReference = tokenProviderCustomerReference;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
