/*
 * Holds one sensor model as a Gson-mapped code and name pair; the fluent code and name methods set
 * a field and return the same instance, so both can be chained in one expression.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * One model of a sensor type in DeviceTypeDictionary: a code and its display name.
 */
public class DeviceType {
    /**
     * Stays null when the JSON has no "code" key.
     */
    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    public DeviceType code(String code) {
        this.code = code;
        return this;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DeviceType name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
