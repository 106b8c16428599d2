/*
 * Plain holder of one renewal meal's fields, with getters and setters and no logic.
 */
package com.tellaza.cn.pay.bean;

/**
 * A renewal meal on offer: name, tag line, the old and the discounted price (decimal text).
 */
public class MealInfoBean {

    private int id;
    private String name;
    private String tag;
    /**
     * Both prices stay as text, so no rounding or parsing happens here; a caller that compares or
     * adds them must parse them first.
     */
    private String oldPrice;
    private String discountPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
