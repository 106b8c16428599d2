/*
 * Holds the user's id, phone and name under the Gson keys named on each field. Each field has a
 * fluent method that returns this for chaining, plus a plain getter and setter.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as returned by the user API.
 */
public class User {
    /**
     * Every field starts null and stays null when the reply lacks its key.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Returns this, so calls chain, e.g. new User().id(1).phone(...).
     */
    public User id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public User phone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public User name(String name) {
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
