/*
 * Carries an order's id and amount across an Intent as a Parcelable; OrderBean extends it and
 * writes its own fields after these two.
 */
package com.tellaza.cn.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order to be paid: its id and the amount (decimal text). Passed as the "bean" extra to
 * PayActivity.
 */
public class CommitOrderBean implements Parcelable {

    private int id;
    private String payMoney;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public CommitOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first and the amount second, and the Parcel constructor reads them in
        // the same order; changing one side alone shifts every value after it.
        dest.writeInt(this.id);
        dest.writeString(this.payMoney);
    }

    protected CommitOrderBean(Parcel in) {
        this.id = in.readInt();
        this.payMoney = in.readString();
    }

    /**
     * Always builds the base class, so a subclass declares its own CREATOR.
     */
    public static final Creator<CommitOrderBean> CREATOR = new Creator<CommitOrderBean>() {
        @Override
        public CommitOrderBean createFromParcel(Parcel source) {
            return new CommitOrderBean(source);
        }

        @Override
        public CommitOrderBean[] newArray(int size) {
            return new CommitOrderBean[size];
        }
    };
}
