/*
 * Groups device expiry records into two lists, overExpired and soonExpired, and makes the pair
 * Parcelable. writeToParcel writes overExpired and then soonExpired with writeTypedList, and the
 * Parcel constructor reads them back in that order with createTypedArrayList, using
 * ExpiredInfoBean.CREATOR for each element. A null list is written as a null marker and comes back
 * as null, not as an empty list.
 */
package com.tellaza.cn.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpiredListBean implements Parcelable {

    private List<ExpiredInfoBean> overExpired;
    private List<ExpiredInfoBean> soonExpired;

    public ExpiredListBean() {
    }

    protected ExpiredListBean(Parcel in) {
        // Must stay in the same order as the two writes in writeToParcel; swapping either side
        // would swap the lists.
        this.overExpired = in.createTypedArrayList(ExpiredInfoBean.CREATOR);
        this.soonExpired = in.createTypedArrayList(ExpiredInfoBean.CREATOR);
    }

    public List<ExpiredInfoBean> getOverExpired() {
        return overExpired;
    }

    public void setOverExpired(List<ExpiredInfoBean> overExpired) {
        this.overExpired = overExpired;
    }

    public List<ExpiredInfoBean> getSoonExpired() {
        return soonExpired;
    }

    public void setSoonExpired(List<ExpiredInfoBean> soonExpired) {
        this.soonExpired = soonExpired;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.overExpired);
        dest.writeTypedList(this.soonExpired);
    }

    public static final Parcelable.Creator<ExpiredListBean> CREATOR = new Parcelable.Creator<ExpiredListBean>() {
        @Override
        public ExpiredListBean createFromParcel(Parcel source) {
            return new ExpiredListBean(source);
        }

        @Override
        public ExpiredListBean[] newArray(int size) {
            return new ExpiredListBean[size];
        }
    };
}
