/*
 * Gson-mapped login body with the keys "phone" and "password"; the fluent setters return this, so
 * a body can be built as new LoginUser().phone(p).password(w).
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * Login body: phone number and password.
 */
public class LoginUser {
    @SerializedName("phone")
    private String phone = null;

    /**
     * Held as plain text in the object and written out as-is when serialized.
     */
    @SerializedName("password")
    private String password = null;

    public LoginUser phone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public LoginUser password(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
