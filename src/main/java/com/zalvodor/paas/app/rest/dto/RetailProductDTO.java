/*
 * Serializable product record with the same fields as RetailProduct plus an optional Discount and
 * an SMS allowance. Each accessor reads or writes its field directly with no validation or
 * defaults, so a field that is never set stays null.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class RetailProductDTO implements Serializable {

    /**
     * Null until setDiscount is called; nothing here applies it to price, which keeps whatever
     * value was set.
     */
    private Discount discount;
    public String    ean;
    public Integer   id;
    private Integer  offerAllowanceMb;
    /**
     * Private, like offerAllowanceMb and discount, so these three are reachable only through their
     * accessors; the remaining fields are also public.
     */
    private Integer  offerAllowanceSMSInt;
    public Integer   optusPlanId;
    public String    planDisplayName;
    public Double    price;

    public Discount getDiscount() {
        return discount;
    }

    public String getEan() {
        return ean;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOfferAllowanceMb() {
        return offerAllowanceMb;
    }

    public Integer getOfferAllowanceSMSInt() {
        return offerAllowanceSMSInt;
    }

    public Integer getOptusPlanId() {
        return optusPlanId;
    }

    public String getPlanDisplayName() {
        return planDisplayName;
    }

    public Double getPrice() {
        return price;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOfferAllowanceMb(Integer offerAllowanceMb) {
        this.offerAllowanceMb = offerAllowanceMb;
    }

    public void setOfferAllowanceSMSInt(Integer offerAllowanceSMSInt) {
        this.offerAllowanceSMSInt = offerAllowanceSMSInt;
    }

    public void setOptusPlanId(Integer optusPlanId) {
        this.optusPlanId = optusPlanId;
    }

    public void setPlanDisplayName(String planDisplayName) {
        this.planDisplayName = planDisplayName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
