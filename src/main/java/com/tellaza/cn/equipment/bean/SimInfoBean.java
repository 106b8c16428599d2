/*
 * Carries two strings, iccid and operator, and makes them Parcelable. Its only constructor reads
 * from a Parcel, so code outside this package and its subclasses gets instances through CREATOR.
 * writeToParcel writes iccid and then operator, and the constructor must read them in that order.
 */
package com.tellaza.cn.equipment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SimInfoBean implements Parcelable {

    private String iccid;
    private String operator;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and read back as null.
        dest.writeString(this.iccid);
        dest.writeString(this.operator);
    }

    protected SimInfoBean(Parcel in) {
        this.iccid = in.readString();
        this.operator = in.readString();
    }

    public static final Creator<SimInfoBean> CREATOR = new Creator<SimInfoBean>() {
        @Override
        public SimInfoBean createFromParcel(Parcel source) {
            return new SimInfoBean(source);
        }

        @Override
        public SimInfoBean[] newArray(int size) {
            return new SimInfoBean[size];
        }
    };
}
