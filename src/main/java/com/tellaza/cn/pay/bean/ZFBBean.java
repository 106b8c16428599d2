package com.tellaza.cn.pay.bean;

/**
 * The signed Alipay order string, and the id of the payment to confirm afterwards.
 */
public class ZFBBean {

    private String paymentId;
    /**
     * The string is already signed, so it has to reach Alipay unchanged. Any edit breaks the
     * signature.
     */
    private String orderInfo;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
