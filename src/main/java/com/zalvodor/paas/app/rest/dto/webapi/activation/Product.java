/*
 * Describes one product as a data holder whose getters and setters only read and write fields,
 * with no checks or derived values. It nests a DefaultSku and two lists, discounts and media,
 * alongside numeric allowances, partition and category ids, and two Double prices. Every member is
 * a boxed or reference type and may be null until its setter runs, so callers must test before
 * unboxing, because auto-unboxing a null Integer or Boolean throws NullPointerException.
 */
package com.zalvodor.paas.app.rest.dto.webapi.activation;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the DefaultSku, each Discount and each media
 * element, so those objects must be serializable too or writing throws NotSerializableException.
 */
public class Product implements Serializable {

    private Boolean active;
    private Integer allowanceMb;
    private Integer allowanceMin;
    private Integer allowanceSmsInt;
    /**
     * archived is a String while active is a Boolean, so the two are read differently; nothing
     * here converts archived to a boolean.
     */
    private String archived;
    private String basePlanCode;
    private Integer callingPartitionId;
    private Boolean canSellWithoutOptions;
    private Integer categoryId;
    private Integer dataPartitionId;
    private DefaultSku defaultSku;
    /**
     * Explicitly null, the same as the default, so getDiscounts returns null rather than an empty
     * list until setDiscounts runs, and loops over it need a null check.
     */
    private List<Discount> discounts = null;
    private String displayTemplate;
    private String entityDisplayField;
    private Integer extProductId;
    private Integer id;
    private String inventoryType;
    private Boolean isFeaturedProduct;
    /**
     * Typed List<Object>, so its elements may be of any type and readers must check or cast each
     * one; like discounts, it starts null.
     */
    private List<Object> media = null;
    private String name;
    private String networkType;
    private String posEan;
    /**
     * Prices are binary floating point, so values such as 0.1 are not exact and 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when these are summed or compared for equality.
     */
    private Double price;
    private Double retailPrice;
    private String type;
    private String url;
    private Integer validity;
    private String vct;

    public Boolean getActive() {
        return active;
    }

    public Integer getAllowanceMb() {
        return allowanceMb;
    }

    public Integer getAllowanceMin() {
        return allowanceMin;
    }

    public Integer getAllowanceSmsInt() {
        return allowanceSmsInt;
    }

    public String getArchived() {
        return archived;
    }

    public String getBasePlanCode() {
        return basePlanCode;
    }

    public Integer getCallingPartitionId() {
        return callingPartitionId;
    }

    public Boolean getCanSellWithoutOptions() {
        return canSellWithoutOptions;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getDataPartitionId() {
        return dataPartitionId;
    }

    public DefaultSku getDefaultSku() {
        return defaultSku;
    }

    /**
     * Hands out the stored list itself, so a caller's edits change this Product's discounts as
     * well.
     */
    public List<Discount> getDiscounts() {
        return discounts;
    }

    public String getDisplayTemplate() {
        return displayTemplate;
    }

    public String getEntityDisplayField() {
        return entityDisplayField;
    }

    public Integer getExtProductId() {
        return extProductId;
    }

    public Integer getId() {
        return id;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public Boolean getIsFeaturedProduct() {
        return isFeaturedProduct;
    }

    public List<Object> getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPosEan() {
        return posEan;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getValidity() {
        return validity;
    }

    public String getVct() {
        return vct;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAllowanceMb(Integer allowanceMb) {
        this.allowanceMb = allowanceMb;
    }

    public void setAllowanceMin(Integer allowanceMin) {
        this.allowanceMin = allowanceMin;
    }

    public void setAllowanceSmsInt(Integer allowanceSmsInt) {
        this.allowanceSmsInt = allowanceSmsInt;
    }

    public void setArchived(String archived) {
        this.archived = archived;
    }

    public void setBasePlanCode(String basePlanCode) {
        this.basePlanCode = basePlanCode;
    }

    public void setCallingPartitionId(Integer callingPartitionId) {
        this.callingPartitionId = callingPartitionId;
    }

    public void setCanSellWithoutOptions(Boolean canSellWithoutOptions) {
        this.canSellWithoutOptions = canSellWithoutOptions;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDataPartitionId(Integer dataPartitionId) {
        this.dataPartitionId = dataPartitionId;
    }

    public void setDefaultSku(DefaultSku defaultSku) {
        this.defaultSku = defaultSku;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here; passing null returns the field to its unset state.
     */
    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setDisplayTemplate(String displayTemplate) {
        this.displayTemplate = displayTemplate;
    }

    public void setEntityDisplayField(String entityDisplayField) {
        this.entityDisplayField = entityDisplayField;
    }

    public void setExtProductId(Integer extProductId) {
        this.extProductId = extProductId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setIsFeaturedProduct(Boolean isFeaturedProduct) {
        this.isFeaturedProduct = isFeaturedProduct;
    }

    public void setMedia(List<Object> media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPosEan(String posEan) {
        this.posEan = posEan;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public void setVct(String vct) {
        this.vct = vct;
    }
}
