package com.tellaza.cn.dialog.bean;

/**
 * Base of the beans shown in SingleSelectorDialog: each one tells the text of its row.
 */
public abstract class SingleSelectorBean {

    /**
     * The text shown for this entry's row in the selector.
     */
    public abstract String getSingleSelector();
}
