package com.tellaza.cn.stock.bean;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

/**
 * A material brand in the brand picker; id 0 stands for the "add a brand" entry.
 */
public class BrandBean extends SingleSelectorBean {

    /**
     * An Integer, so it can be null; the value 0 marks the "add a brand" entry, not a real brand.
     */
    private Integer brandId;
    private String brandName;

    public BrandBean(Integer brandId, String brandName) {
        this.brandId = brandId;
        this.brandName = brandName;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String getSingleSelector() {
        // This is the text the picker lists, so the "add a brand" entry shows whatever name it is
        // built with.
        return brandName;
    }
}
