/*
 * Extends CommitOrderBean with the order's device, meal, period and payment state. It keeps
 * Parcelable support by writing the parent's id and amount first and its own seven fields after
 * them. Because it is still a CommitOrderBean, the same object can go into an Intent for payment,
 * and the receiving side rebuilds the full order through this class's CREATOR.
 */
package com.tellaza.cn.pay.bean;

import android.os.Parcel;

/**
 * An order of the user: the renewed device, the meal bought with its period, and the payment
 * state. An unpaid order can be handed to PayActivity as a CommitOrderBean.
 */
public class OrderBean extends CommitOrderBean {

    private int deviceId;
    private String deviceType;
    private String goodsesName;
    private String imgUrl;
    /**
     * Both ends of the period are kept as text as received; nothing here parses them or checks
     * that fromDate comes before toDate.
     */
    private String fromDate;
    private String toDate;
    /**
     * 0 unpaid, then the other states of the status names list.
     */
    private int payStatus;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getGoodsesName() {
        return goodsesName;
    }

    public void setGoodsesName(String goodsesName) {
        this.goodsesName = goodsesName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public OrderBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first because the Parcel constructor calls super(in) before
        // reading these; each write here pairs with the read in the same position there.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.deviceId);
        dest.writeString(this.deviceType);
        dest.writeString(this.goodsesName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeInt(this.payStatus);
    }

    protected OrderBean(Parcel in) {
        super(in);
        this.deviceId = in.readInt();
        this.deviceType = in.readString();
        this.goodsesName = in.readString();
        this.imgUrl = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.payStatus = in.readInt();
    }

    /**
     * Hides the parent's CREATOR so that unparcelling yields an OrderBean with all nine values
     * instead of only the id and amount.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
