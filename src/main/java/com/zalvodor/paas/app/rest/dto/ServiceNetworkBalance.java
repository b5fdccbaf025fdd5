/*
 * Serializable snapshot of a service's balance: allowances, addons, restriction, discount, next
 * recharge price and recharge dates. getStringRechargeDate finds the first data allowance, turns
 * its expiry string into a Date stored in rechargeExpiryDate, and returns the day before it as
 * dd/MM/yyyy text. That call therefore changes the object, and a later getRechargeExpiryDate sees
 * the new value.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceNetworkBalance implements Serializable {

    public    Discount                discountOnNextRecharge;
    public    Double                  nextRechargePrice;
    public    PlanChangeScheduleDTO   planChangeSchedule;
    /**
     * Starts as an empty list, but setProductAllowances may store null, which getDataPartition
     * checks for.
     */
    public    List<ProductAllowance>  productAllowances = new ArrayList<>();
    public    Date                    rechargeDate;
    public    Date                    rechargeExpiryDate;
    public    Restriction             restriction;
    public    CustomerServiceDTO      service;
    public    List<AddonDTO>          optusAddons     = new ArrayList<>();


    /**
     * Returns the first allowance of type DATA in list order, or null when the list is null, empty
     * or holds no data allowance.
     */
    private ProductAllowance getDataPartition() {
        if (productAllowances != null && !productAllowances.isEmpty()) {
            for (ProductAllowance allow : productAllowances) {
                if (allow.getType() == ProductAllowance.AllowanceType.DATA) {
                    return allow;
                }
            }
        }
        return null;
    }

    /**
     * Rearranges a compact string by fixed positions: YYYYMMDD followed by at least one more
     * character becomes DD/MM/YYYY, e.g. YYYYMMDDhh gives DD/MM/YYYY. The input must be longer
     * than eight characters; null or shorter input comes back unchanged, and nothing checks that
     * the characters are digits.
     */
    private String getExpiry(String dateString) {
        String year = "", mnth = "", date = "";
        if (dateString != null && dateString.length() > 8) {
            year = dateString.substring(0, 4);
            mnth = dateString.substring(4, 6);
            date = dateString.substring(6, 8);
            dateString = date + "/" + mnth + "/" + year;
        }
        return dateString;
    }

    public Discount getDiscountOnNextRecharge() {
        return discountOnNextRecharge;
    }

    public Double getNextRechargePrice() {
        return nextRechargePrice;
    }

    public List<AddonDTO> getOptusAddons() {
        return optusAddons;
    }

    public PlanChangeScheduleDTO getPlanChangeSchedule() {
        return planChangeSchedule;
    }

    public List<ProductAllowance> getProductAllowances() {
        return productAllowances;
    }

    public Date getRechargeDate() {
        return rechargeDate;
    }

    public Date getRechargeExpiryDate() {
        return rechargeExpiryDate;
    }

    public Restriction getRestriction() {
        return restriction;
    }

    public CustomerServiceDTO getService() {
        return service;
    }

    /**
     * Returns rechargeExpiryDate minus one calendar day as dd/MM/yyyy, or null when no expiry date
     * is known. A successfully parsed data-allowance expiry overwrites the field; if parsing
     * fails, the exception is swallowed and the previously set value, possibly null, is used.
     */
    public String getStringRechargeDate() {
        // A new formatter is made on each call; SimpleDateFormat is not thread-safe, so no
        // instance is shared.
        SimpleDateFormat sdp = new SimpleDateFormat("dd/MM/yyyy");
        ProductAllowance prod = getDataPartition();
        if (prod != null && prod.getExpiryDate() != null) {
            String dateString = getExpiry(prod.getExpiryDate());
            try {
                rechargeExpiryDate = sdp.parse(dateString);
            } catch (ParseException exp) {
                //NOT VALID DATE
            }
        }
        if (rechargeExpiryDate == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(rechargeExpiryDate);
        // Calendar arithmetic rolls across months and years, so the first day of a month becomes
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1);

        return sdp.format(cal.getTime());
    }

    public void setDiscountOnNextRecharge(Discount discountOnNextRecharge) {
        this.discountOnNextRecharge = discountOnNextRecharge;
    }

    public void setNextRechargePrice(Double nextRechargePrice) {
        this.nextRechargePrice = nextRechargePrice;
    }

    public void setOptusAddons(List<AddonDTO> optusAddons) {
        this.optusAddons = optusAddons;
    }

    public void setPlanChangeSchedule(PlanChangeScheduleDTO planChangeSchedule) {
        this.planChangeSchedule = planChangeSchedule;
    }

    public void setProductAllowances(List<ProductAllowance> productAllowances) {
        this.productAllowances = productAllowances;
    }

    public void setRechargeDate(Date rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setRechargeExpiryDate(Date rechargeExpiryDate) {
        this.rechargeExpiryDate = rechargeExpiryDate;
    }

    public void setRestriction(Restriction restriction) {
        this.restriction = restriction;
    }

    public void setService(CustomerServiceDTO service) {
        this.service = service;
    }
}
