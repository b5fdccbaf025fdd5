/*
 * List row built from an AddonDTO. It holds its own copies of the DTO's type string and display
 * label, next to a row type and an allowance list.
 */
package com.zalvodor.paas.app.rest.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddsOnListViewItems implements Serializable {
    /**
     * setAddonDTO replaces only this reference; addonType and addonDisplayLabel keep the values
     * taken from the old DTO.
     */
    private AddonDTO addonDTO;
    private String addonAllowanceKey;
    private List<OptusAddonAllowance> addonAllowances = new ArrayList<>();
    private String addonType;
    private String addonDisplayLabel;
    private int type;
    /**
     * Only setBalance fills this field; it is not taken from the DTO's serviceNetworkBalance.
     */
    private ServiceNetworkBalance balance;


    /**
     * addonDTO must not be null, since its getters are called here. Type and label are read once,
     * so later changes to the DTO do not reach this item. addonAllowanceKey is not copied and
     * stays null until it is set.
     */
    public AddsOnListViewItems(int type, List<OptusAddonAllowance> addonAllowances, AddonDTO addonDTO) {
        this.type = type;
        this.addonAllowances = addonAllowances;
        this.addonDTO = addonDTO;
        this.addonType = addonDTO.getAddonType();
        this.addonDisplayLabel = addonDTO.getAddonDisplayLabel();
    }

    public String getAddonAllowanceKey() {
        return this.addonAllowanceKey;
    }

    public List<OptusAddonAllowance> getAddonAllowances() {
        return this.addonAllowances;
    }

    public AddonDTO getAddonDTO() {
        return this.addonDTO;
    }

    public String getAddonDisplayLabel() {
        return this.addonDisplayLabel;
    }

    public String getAddonType() {
        return this.addonType;
    }

    public ServiceNetworkBalance getBalance() {
        return this.balance;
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

    public void setAddonDTO(AddonDTO addonDTO) {
        this.addonDTO = addonDTO;
    }

    public void setAddonDisplayLabel(String addonDisplayLabel) {
        this.addonDisplayLabel = addonDisplayLabel;
    }

    public void setAddonType(String addonType) {
        this.addonType = addonType;
    }

    public void setBalance(ServiceNetworkBalance serviceNetworkBalance) {
        this.balance = serviceNetworkBalance;
    }

    public void setType(int type) {
        this.type = type;
    }
}
