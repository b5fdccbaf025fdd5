/*
 * Mutable holder for the outcome of a recharge payment, with one getter and setter per field and
 * no logic between them. The two Boolean flags, success and paymentSuccess, are separate and can
 * disagree, so callers choose which one to test. Both are boxed and may be null, and unboxing an
 * unset one into a boolean throws NullPointerException. The original, discount and final amounts
 * are Doubles stored independently, and nothing here checks that they add up.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class RechargeResponse {

    private String id;
    private String reference;
    private String currency;
    /**
     * Boxed Boolean: null means the value was never set, which is distinct from false;
     * Boolean.TRUE.equals(success) treats null as false.
     */
    private Boolean success;
    /**
     * The token and its provider are separate fields, so a token read alone does not say which
     * provider issued it.
     */
    private String token;
    private String tokenProvider;
    private String promotionCode;
    /**
     * Held as a String, not a Boolean or number, so any text supplied is kept verbatim.
     */
    private String partial;
    private String couponCode;
    private String type;
    private String status;
    /**
     * Typed Object, so a non-string reason is kept as given.
     */
    private Object statusReason;
    private String merchantReference;
    private Boolean paymentSuccess;
    private String amountType;
    private String cardType;
    private String nameOnCard;
    /**
     * Stored separately from originalAmount and discountAmount. For example, an original of 30.0
     * with a discount of 5.0 suggests 25.0, but this class never computes or enforces that
     * relation.
     */
    private Double amount;
    private Double originalAmount;
    private Double discountAmount;
    /**
     * Kept as an unparsed String; no format is checked here.
     */
    private String expiry;

    public Double getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getId() {
        return id;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public String getPartial() {
        return partial;
    }

    public Boolean getPaymentSuccess() {
        return paymentSuccess;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    public Object getStatusReason() {
        return statusReason;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getTokenProvider() {
        return tokenProvider;
    }

    public String getType() {
        return type;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPartial(String partial) {
        this.partial = partial;
    }

    public void setPaymentSuccess(Boolean paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(Object statusReason) {
        this.statusReason = statusReason;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenProvider(String tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public void setType(String type) {
        this.type = type;
    }
}
