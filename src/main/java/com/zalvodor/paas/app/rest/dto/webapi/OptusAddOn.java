/*
 * Describes one add-on offer and how to show it in an Android list. Price and allowance values
 * come in through setters, and the display getters turn them into text and colours. getAllowance
 * picks a label by category and hands data allowances to getAllowanceString, which formats
 * megabytes through BaseActivity.formatOneDecimal. The selected flag is the only state the colour
 * getters read, so setSelected flips background, stroke and text colours together.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

import android.graphics.Color;

import app.activation.BaseActivity;

public class OptusAddOn {

    private Integer id;
    private String displayName;
    /**
     * Minutes are held twice, as a Float and as an Integer; getAllowance reads only
     * allowanceMinInt.
     */
    private Float allowanceMin;
    private Integer allowanceMinInt;
    private Integer allowanceMb;
    private String allowanceString;
    private Float retailPrice;
    private Float wholeSalePrice;
    private String optusServiceId;
    private String optusPlanCode;
    private String optusWholeSaleName;
    private String applicable;
    private String vct;
    private Integer validityDays;
    private String category;

    /**
     * Plain boolean, false by default and changed by setSelected. It drives the three colour
     * getters and getSelectionLable.
     */
    private boolean selected;

    /**
     * Null gives "0 MB", with a space. Other values get no space. 1024 and above switch to GB, for
     * example 1536 → 1536/1024 = 1.5 → "1.5GB", with one-decimal formatting done by BaseActivity.formatOneDecimal.
     */
    public static String getBalanceString(Double balanceMb) {
        String balanceString;
        if (balanceMb != null) {
            // The threshold is inclusive: exactly 1024 gives 1024/1024.0 = 1.0, which is passed to
            // formatOneDecimal with GB appended.
            if (balanceMb >= 1024) {
                balanceString = BaseActivity.formatOneDecimal(balanceMb / 1024.0) + "GB";
            } else {
                balanceString = BaseActivity.formatOneDecimal(balanceMb) + "MB";
            }
            return balanceString;
        }else{
            return "0 MB";
        }
    }

    public String getAllowance() {

        // Category matching ignores case, so data and DATA both pick the megabyte text. A category
        // other than the three checked returns an empty string.
        if (this.getCategory().equalsIgnoreCase("DATA")) {
            return this.getAllowanceString();
        } else if (this.getCategory().equalsIgnoreCase("INTERNATIONAL")) {
            // An allowanceMinInt of 30 gives 30min, with no space before the unit.
            return this.allowanceMinInt + "min";
        } else if (this.getCategory().equalsIgnoreCase("REAL_MONEY")) {
            return "Extras";
        }
        return "";
    }

    public Integer getAllowanceMb() {
        return allowanceMb;
    }

    public Float getAllowanceMin() {
        return allowanceMin;
    }

    public Integer getAllowanceMinInt() {
        return allowanceMinInt;
    }

    /**
     * Each call rebuilds the text and stores it in allowanceString, which has no setter. Null
     * allowanceMb returns "0 MB" and leaves the field unchanged. For example, 512 gives "512.0MB"
     * only if BaseActivity.formatOneDecimal keeps the decimal.
     */
    public String getAllowanceString() {

        if(allowanceMb == null)
            return "0 MB";

        // Dividing by 1024.0 forces floating-point division. Integer division would drop the
        // fraction, turning 1536 MB into 1 instead of 1.5.
        if (allowanceMb >= 1024) {
            allowanceString = BaseActivity.formatOneDecimal(allowanceMb / 1024.0) + "GB";
        } else {
            allowanceString = BaseActivity.formatOneDecimal((double) allowanceMb) + "MB";
        }
        return allowanceString;
    }


    public String getApplicable() {
        return applicable;
    }

    public Integer getBackGroundColor() {
        // Selected and unselected states map to two fixed hex colour strings. Color.parseColor
        // turns the string into a packed ARGB int, boxed here as Integer.
        return Color.parseColor((selected ? "#168de0" : "#ffffff"));
    }

    public String getCategory() {
        return category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getId() {
        return id;
    }

    public String getOptusPlanCode() {
        return optusPlanCode;
    }

    public String getOptusServiceId() {
        return optusServiceId;
    }

    public String getOptusWholeSaleName() {
        return optusWholeSaleName;
    }

    public Float getRetailPrice() {
        return retailPrice;
    }

    public String getRetailPriceFormattedForDisplay() {
        // The Float is unboxed and widened to double before formatTwoDecimal applies two-decimal
        // formatting.
        return BaseActivity.formatTwoDecimal((double) retailPrice);
    }

    public String getSelectionLable() {
        // Concatenating with an empty string turns the flag into the text true or false.
        return selected + "";
    }

    public Integer getStrokeColor() {
        // The unselected stroke uses the same colour string as the unselected background, so only
        // selected items show a distinct border.
        return Color.parseColor((selected ? "#27638e" : "#ffffff"));
    }

    public Integer getTextColor() {
        // Text colour is the inverse pairing: selected text uses the colour string that unselected
        // backgrounds use.
        return Color.parseColor((selected ? "#ffffff" : "#383838"));
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public String getVct() {
        return vct;
    }

    public Float getWholeSalePrice() {
        return wholeSalePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAllowanceMb(Integer allowanceMb) {
        this.allowanceMb = allowanceMb;
    }

    public void setAllowanceMin(Float allowanceMin) {
        this.allowanceMin = allowanceMin;
    }

    public void setAllowanceMinInt(Integer allowanceMinInt) {
        this.allowanceMinInt = allowanceMinInt;
    }

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOptusPlanCode(String optusPlanCode) {
        this.optusPlanCode = optusPlanCode;
    }

    public void setOptusServiceId(String optusServiceId) {
        this.optusServiceId = optusServiceId;
    }

    public void setOptusWholeSaleName(String optusWholeSaleName) {
        this.optusWholeSaleName = optusWholeSaleName;
    }

    public void setRetailPrice(Float retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public void setVct(String vct) {
        this.vct = vct;
    }

    public void setWholeSalePrice(Float wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }
}
