/*
 * Carries a material category's id and name for the single-choice selector dialogs, which read the
 * text to show through getSingleSelector.
 */
package com.tellaza.cn.stock.bean;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

/**
 * A material category in the category picker.
 */
public class CategoryBean extends SingleSelectorBean {

    private Integer categoryId;
    private String categoryName;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getSingleSelector() {
        // The category name alone is the label, so the item picked is told apart by its id, not by
        // this text.
        return categoryName;
    }
}
