/*
 * View model for one balance row: a title and a category plus a ResponsePartition. Depending on
 * the constructor, it also holds either an add-on and recharge flag or real-money text and an
 * expiry. Only setBalance sets the balance, so getBalanceString, getExpiry and getPercent throw
 * NullPointerException until it has been called. getBalanceString picks its format from the
 * category.
 */
package com.zalvodor.paas.app.rest.dto;

import app.activation.BaseActivity;

public class BalanceWithTitle {
    private ResponsePartition balance;
    private String category;
    /**
     * The field is public and is also exposed by getCanRecharge, boxed, and by isCanRecharge. The
     * second constructor leaves it false.
     */
    public boolean canRecharge;
    private String rootLevelExpiry;
    private String realMoney;
    private AddonDTO addonDTO;
    private String title;

    /**
     * Leaves balance, realMoney and rootLevelExpiry null; the add-on and canRecharge come from the
     * caller.
     */
    public BalanceWithTitle(String category, String title, AddonDTO addonDTO, boolean canRecharge) {
        this.title = title;
        this.addonDTO = addonDTO;
        this.category = category;
        this.canRecharge = canRecharge;
    }

    public BalanceWithTitle(String category, String title, String realMoney, String rootLevelExpiry) {
        this.title = title;
        this.realMoney = realMoney;
        this.category = category;
        this.rootLevelExpiry = rootLevelExpiry;
    }

    public BalanceWithTitle(String title, boolean canRecharge, String category) {
        this.title = title;
        this.canRecharge = canRecharge;
        this.category = category;
    }

    public AddonDTO getAddonDTO() {
        return this.addonDTO;
    }

    public ResponsePartition getBalance() {
        return this.balance;
    }

    /**
     * The category is compared ignoring case and must not be null. REAL_MONEY puts "$" before the
     * formatted price, so "12.50" becomes "$12.50 available". Any other category except
     * INTERNATIONAL, such as DATA, uses the partition's own balance string.
     */
    public String getBalanceString() {
        StringBuilder sb;
        String suffix;
        if (this.category.equalsIgnoreCase("REAL_MONEY")) {
            sb = new StringBuilder();
            sb.append("$");
            sb.append(this.balance.getBalancePriceFormattedForDisplay());
        } else if (this.category.equalsIgnoreCase("INTERNATIONAL")) {
            sb = new StringBuilder();
            sb.append(BaseActivity.formatOneDecimal(this.balance.getBalance()));
            suffix = "min available";
            sb.append(suffix);
            // Returns here so the shared " available" suffix below is not added after the minutes
            // suffix.
            return sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(this.balance.getBalanceString());
        }
        suffix = " available";
        sb.append(suffix);
        return sb.toString();
    }

    public Boolean getCanRecharge() {
        return this.canRecharge;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Returns true only when balance and days left are present and days left is 2 or less. So 2
     * gives true, while 3 or null gives false.
     */
    public Boolean getExpired() {
        boolean expired = false;
        if (this.balance != null && this.balance.getDaysLeft() != null && this.balance.getDaysLeft().intValue() <= 2) {
            expired = true;
        }
        return Boolean.valueOf(expired);
    }

    /**
     * Like getPercent, this calls straight through to the balance with no null check.
     */
    public String getExpiry() {
        return this.balance.getFormattedExpirationDate();
    }

    public Integer getPercent() {
        return this.balance.getBalancePercent();
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isCanRecharge() {
        return this.canRecharge;
    }

    public void setAddonDTO(AddonDTO addonDTO) {
        this.addonDTO = addonDTO;
    }

    public void setBalance(ResponsePartition responsePartition) {
        this.balance = responsePartition;
    }

    public void setCanRecharge(boolean canRecharge) {
        this.canRecharge = canRecharge;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
