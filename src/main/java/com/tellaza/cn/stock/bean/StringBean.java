/*
 * Wraps one string so it can be offered as a choice in the single-selector dialogs.
 */
package com.tellaza.cn.stock.bean;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

/**
 * A plain text item for the selector dialogs.
 */
public class StringBean extends SingleSelectorBean {

    private String name;

    public StringBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSingleSelector() {
        // The label is the wrapped text exactly as given.
        return name;
    }
}
