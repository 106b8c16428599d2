package com.tellaza.cn.pay.bean;

/**
 * Asks for the payment parameters of an order; payType chooses WeChat or Alipay.
 */
public class PreOrderRequest {

    private int orderId;
    /**
     * Chooses WeChat or Alipay. The matching answer is a WXBean or a ZFBBean, each with the
     * paymentId to confirm.
     */
    private int payType;

    public PreOrderRequest(int orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
