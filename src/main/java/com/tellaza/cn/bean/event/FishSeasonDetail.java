/*
 * Describes one species entry in a fish season: the season row it belongs to, the species code and
 * display name, a size spec and a quantity each paired with its own unit code, and a primary flag.
 * Gson fills the values from JSON, and every field starts null, so callers must null-check any
 * number or flag before using it. By extending SingleSelectorBean and returning fishName as its
 * label, the class can serve as an item in a single-choice selector.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.math.BigDecimal;

public class FishSeasonDetail extends SingleSelectorBean {


    /**
     * A boxed Integer rather than an int keeps a value that was never sent distinct from zero.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("fishSeasonId")
    private Integer fishSeasonId = null;

    @SerializedName("fishCode")
    private String fishCode = null;

    /**
     * BigDecimal keeps decimal specs such as 2.5 exact. The unit is stored separately in specUom,
     * so the number alone carries no unit.
     */
    @SerializedName("spec")
    private BigDecimal spec = null;

    @SerializedName("specUom")
    private String specUom = null;

    @SerializedName("quantity")
    private BigDecimal quantity = null;

    @SerializedName("quantityUom")
    private String quantityUom = null;

    /**
     * May be null when the JSON omits it. Unboxing a null Boolean throws NullPointerException, so
     * compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("primary")
    private Boolean primary = null;

    @SerializedName("fishName")
    private String fishName = null;

    /**
     * Fluent setters return this so a detail can be built in one chained expression, e.g. new
     * FishSeasonDetail().id(1).fishSeasonId(7).
     */
    public FishSeasonDetail id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FishSeasonDetail fishSeasonId(Integer fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
        return this;
    }

    public Integer getFishSeasonId() {
        return fishSeasonId;
    }

    public void setFishSeasonId(Integer fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
    }

    public FishSeasonDetail fishCode(String fishCode) {
        this.fishCode = fishCode;
        return this;
    }

    public String getFishCode() {
        return fishCode;
    }

    public void setFishCode(String fishCode) {
        this.fishCode = fishCode;
    }

    public FishSeasonDetail spec(BigDecimal spec) {
        this.spec = spec;
        return this;
    }

    public BigDecimal getSpec() {
        return spec;
    }

    public void setSpec(BigDecimal spec) {
        this.spec = spec;
    }

    public FishSeasonDetail specUom(String specUom) {
        this.specUom = specUom;
        return this;
    }

    public String getSpecUom() {
        return specUom;
    }

    public void setSpecUom(String specUom) {
        this.specUom = specUom;
    }

    public FishSeasonDetail quantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public FishSeasonDetail quantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
        return this;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public FishSeasonDetail primary(Boolean primary) {
        this.primary = primary;
        return this;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    /**
     * Supplies fishName as the selector text, so a detail without a fishName yields null here.
     */
    @Override
    public String getSingleSelector() {
        return fishName;
    }

    public String getFishName() {
        return fishName;
    }

    public void setFishName(String fishName) {
        this.fishName = fishName;
    }
}
