/*
 * Describes one entry with a fish name and code, quantity, spec, weight and price values, each
 * number paired with its unit text. The display methods turn these into strings: the plain ones
 * put a Chinese label in front and append the unit, while the ones ending in 2 return only the
 * number text, or "" when it is null. Numbers pass through StringUtils.trimTail0 before display.
 * clone gives a field-by-field copy.
 */
package com.tellaza.cn.pond.bean.response;

import com.tellaza.cn.util.StringUtils;

public class DetailsBean implements Cloneable {

    /**
     * primary : false 是否主苗
     * quantityName : 万尾
     * spec : 3
     * specName : ml/尾
     * unitPrice : 0.02
     * unitPriceName : 元
     * unitPriceUom : 元/万尾
     * weight : 30
     * weightName : 斤
     * weightUom : 斤/ml
     * id
     * fishCode: "F2022111717029"
     * fishName: "饵料"
     * fishSeasonId: 1
     * id: 2
     * primary: false
     * quantity: 10
     * quantityName: "万尾"
     * quantityUom: "万尾"
     * spec: 20
     * specName: "克/尾"
     * specUom: "克/尾"
     * totalCost: 40
     * unitPrice: 4
     * unitPriceName: "元"
     * unitPriceUom: "元/尾"
     * weight: 200
     * weightName: "千克"
     * weightUom: "千克"
     */
    private String fishCode;
    private String fishName;
    private Integer fishSeasonId;
    private Integer id;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean primary;
    /**
     * The numeric values are boxed so that null can mean unset; each display method checks for
     * null before formatting.
     */
    private Double quantity;
    private String quantityName;
    private String quantityUom;
    private Double spec;
    private String specName;
    private String specUom;
    /**
     * Stored as given; nothing here derives it from quantity and unitPrice.
     */
    private Double totalCost;
    private Double unitPrice;
    private String unitPriceName;
    private String unitPriceUom;
    private Double weight;
    private String weightName;
    private String weightUom;

    /**
     * Object.clone copies each field reference; every field is a String, a boxed number or a
     * boolean, all immutable, so a setter called on the copy leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }

    public String getFishCode() {
        return fishCode;
    }

    public void setFishCode(String fishCode) {
        this.fishCode = fishCode;
    }


    /**
     * Unboxes id, so a null id throws NullPointerException here; setId has both int and Integer
     * overloads.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public String getSpecUom() {
        return specUom;
    }

    public void setSpecUom(String specUom) {
        this.specUom = specUom;
    }


    public String getFishName() {
        return fishName;
    }

    public void setFishName(String fishName) {
        this.fishName = fishName;
    }

    public Integer getFishSeasonId() {
        return fishSeasonId;
    }

    public void setFishSeasonId(Integer fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
    }

    /**
     * Accepts null, unlike the int overload above.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getQuantityName() {
        return quantityName;
    }

    public void setQuantityName(String quantityName) {
        this.quantityName = quantityName;
    }

    public Double getSpec() {
        return spec;
    }

    public void setSpec(Double spec) {
        this.spec = spec;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPriceName() {
        return unitPriceName;
    }

    public void setUnitPriceName(String unitPriceName) {
        this.unitPriceName = unitPriceName;
    }

    public String getUnitPriceUom() {
        return unitPriceUom;
    }

    public void setUnitPriceUom(String unitPriceUom) {
        this.unitPriceUom = unitPriceUom;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getWeightName() {
        return weightName;
    }

    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public void setWeightUom(String weightUom) {
        this.weightUom = weightUom;
    }

    /**
     * A null fishName yields the bare label "品种：" rather than appending the text null.
     */
    public String displayFishName() {
        return fishName != null ? "品种：" + fishName : "品种：";
    }

    public String displaySpec() {
        // Passes String.valueOf(spec) through trimTail0 and appends specName, e.g. spec 20.0
        // starts from the text "20.0" before trimming; a null spec gives only the label.
        return spec != null ? "规格：" + StringUtils.trimTail0(String.valueOf(spec)) + specName : "规格：";
    }

    public String displaySpec2() {
        // Gives the number alone, without label or unit, and "" when spec is null.
        return spec == null ? "" : StringUtils.trimTail0(String.valueOf(spec));
    }

    /**
     * Same pattern as displaySpec, using weight and weightName.
     */
    public String displayWeight() {
        return weight != null ? "重量：" + StringUtils.trimTail0(String.valueOf(weight)) + weightName : "重量：";
    }

    public String displayWeight2() {
        return weight == null ? "" : StringUtils.trimTail0(String.valueOf(weight));
    }

    public String displayQuantity() {

        // Same pattern with quantity and quantityName; e.g. quantity 10.0 starts from the text
        // "10.0" before trimming.
        return quantity != null ? "数量：" + StringUtils.trimTail0(String.valueOf(quantity)) + quantityName : "数量：";
    }

    public String displayQuantity2() {
        return quantity == null ? "" : StringUtils.trimTail0(String.valueOf(quantity));
    }

    /**
     * Like the other methods ending in 2, gives the number text alone or "" for null, with no unit
     * appended.
     */
    public String displayPrice2() {
        return unitPrice == null ? "" : StringUtils.trimTail0(String.valueOf(unitPrice));
    }

    public String displayTotalCost2() {
        return totalCost == null ? "" : StringUtils.trimTail0(String.valueOf(totalCost));
    }
}
