/*
 * Serializable data object for one add-on: an allowance key, its allowance list, a display label,
 * a type string, a network balance and an int type. The constructor sets only type and the
 * allowance list. The other fields stay null until their setters run.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddonDTO implements Serializable {
    private String addonAllowanceKey;
    /**
     * The constructor replaces this list with its argument, stored by reference. A null argument
     * leaves the field null, and later changes to the caller's list show here.
     */
    private List<OptusAddonAllowance> addonAllowances = new ArrayList<>();
    private String addonDisplayLabel;
    private String addonType;
    private ServiceNetworkBalance serviceNetworkBalance;
    private int type;

    /**
     * BalanceWithTitle.getBalanceString matches these same names as category strings, ignoring
     * case.
     */
    public static enum AddonType {
        DATA,
        INTERNATIONAL,
        REAL_MONEY
    }

    public AddonDTO(List<OptusAddonAllowance> addonAllowances, int type, AddonDTO addonDTO) {
        this.type = type;
        this.addonAllowances = addonAllowances;
    }

    public String getAddonAllowanceKey() {
        return this.addonAllowanceKey;
    }

    public List<OptusAddonAllowance> getAddonAllowances() {
        return this.addonAllowances;
    }

    public String getAddonDisplayLabel() {
        return this.addonDisplayLabel;
    }

    public String getAddonType() {
        return this.addonType;
    }

    public ServiceNetworkBalance getServiceNetworkBalance() {
        return this.serviceNetworkBalance;
    }

    public int getType() {
        return this.type;
    }

    public void setAddonAllowanceKey(String addonAllowanceKey) {
        this.addonAllowanceKey = addonAllowanceKey;
    }

    public void setAddonAllowances(List<OptusAddonAllowance> addonAllowances) {
        this.addonAllowances = addonAllowances;
    }

    public void setAddonDisplayLabel(String addonDisplayLabel) {
        this.addonDisplayLabel = addonDisplayLabel;
    }

    public void setAddonType(String addonType) {
        this.addonType = addonType;
    }

    public void setServiceNetworkBalance(ServiceNetworkBalance serviceNetworkBalance) {
        this.serviceNetworkBalance = serviceNetworkBalance;
    }

    public void setType(int type) {
        this.type = type;
    }
}
