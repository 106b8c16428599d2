/*
 * Registration request body: the login fields from LoginUser plus the SMS verification code,
 * serialized as smsCode.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

public class CreateUser extends LoginUser {
    @SerializedName("smsCode")
    private String smsCode = null;

    /**
     * Chainable setter returning this.
     */
    public CreateUser smsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    /**
     * 验证码
     *
     * @return smsCode
     **/
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
