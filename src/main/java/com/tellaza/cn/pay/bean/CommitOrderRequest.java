package com.tellaza.cn.pay.bean;

/**
 * Places an order for a meal (goodsId) for a device at the given price.
 */
public class CommitOrderRequest {

    private int deviceId;
    private int goodsId;
    /**
     * Decimal text, like the meal prices, rather than a float. This avoids binary rounding of the
     * amount.
     */
    private String payMoney;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
