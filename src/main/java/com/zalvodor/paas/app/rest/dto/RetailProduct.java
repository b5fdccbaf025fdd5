/*
 * Serializable holder for a retail product: id, EAN, a plan id, a display name, a price and a data
 * allowance in megabytes. Each accessor reads or writes its field directly with no checks. Every
 * field is a wrapper type, so any of them may be null.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;

public class RetailProduct implements Serializable {

    public String  ean;
    public Integer id;
    /**
     * Unlike the other fields, this one is private, so it is reached only through its getter and
     * setter.
     */
    private Integer offerAllowanceMb;
    public Integer optusPlanId;
    public String  planDisplayName;
    public Double  price;

    public String getEan() {
        return ean;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOfferAllowanceMb() {
        return offerAllowanceMb;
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

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOfferAllowanceMb(Integer offerAllowanceMb) {
        this.offerAllowanceMb = offerAllowanceMb;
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
