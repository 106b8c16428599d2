/*
 * Plain holder of the fields a WeChat payment call needs, plus the payment id, with getters and
 * setters and no logic; Gson fills it from JSON.
 */
package com.tellaza.cn.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The parameters of a WeChat payment request, and the id of the payment to confirm afterwards.
 */
public class WXBean {

    private String paymentId;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is package, which is a Java keyword, so the field has another name and Gson
     * maps the key onto it; the field can be renamed freely, but without this annotation the key
     * would no longer be read into it.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * The timestamp is kept as the text received rather than as a number, so its format passes
     * through unchanged.
     */
    private String timestamp;
    private String sign;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
