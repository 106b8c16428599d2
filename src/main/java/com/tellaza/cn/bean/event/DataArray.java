package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * One indicator reading: name is the indicator code (e.g. "oxygen"), value its raw text.
 */
public class DataArray {
    @SerializedName("name")
    private String name = null;

    /**
     * Kept as the text sent; whoever needs a number must parse it and allow for null.
     */
    @SerializedName("value")
    private String value = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
