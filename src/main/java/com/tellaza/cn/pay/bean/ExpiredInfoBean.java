/*
 * Holds the expiry and renewal details of one device, such as its id, renew date, type, pond name,
 * title, image URL, goods code, expiry state and lease flag. It implements Parcelable so it can
 * travel inside a Parcel on its own or as an element of ExpiredListBean's lists. writeToParcel
 * writes the fields in one fixed order. The Parcel constructor, which CREATOR calls, and
 * readFromParcel both read them back in that same order. That order is the whole wire format: a
 * field added, removed or moved in one of the three methods must change in the other two, or every
 * later field is read from the wrong slot.
 */
package com.tellaza.cn.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpiredInfoBean implements Parcelable {

    public boolean isLease() {
        return isLease;
    }

    public void setLease(boolean lease) {
        isLease = lease;
    }

    /**
     * Not set by the Parcel readers through a boolean call: it travels as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean isLease;

    /**
     * Read and written as a plain string with no checks, so it may be null; Parcel writes null
     * strings and reads them back as null.
     */
    private String isExpiredImageUrl;

    public String getIsExpiredImageUrl() {
        return isExpiredImageUrl;
    }

    public void setIsExpiredImageUrl(String isExpiredImageUrl) {
        this.isExpiredImageUrl = isExpiredImageUrl;
    }

    /**
     * 0表示未过期 1表示已过期
     * */
    private int isExpired;
    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }


    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    private int deviceId;
    private String renewDate;

    public String getRenewDate() {
        return renewDate;
    }

    public void setRenewDate(String renewDate) {
        this.renewDate = renewDate;
    }

    private String deviceType;
    private String pondName;
    private String title;
    private String imgUrl;
    private String goodsesCode;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsesCode() {
        return goodsesCode;
    }

    public void setGoodsesCode(String goodsesCode) {
        this.goodsesCode = goodsesCode;
    }

    public ExpiredInfoBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here, int, six strings, int, string, byte, must match readFromParcel and
        // the Parcel constructor exactly.
        dest.writeInt(this.deviceId);
        dest.writeString(this.renewDate);
        dest.writeString(this.deviceType);
        dest.writeString(this.pondName);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.goodsesCode);
        dest.writeInt(this.isExpired);
        dest.writeString(this.isExpiredImageUrl);
        // Parcel has no boolean write used here, so true becomes byte 1 and false byte 0; readers
        // treat any non-zero byte as true.
        dest.writeByte(this.isLease ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of an existing instance from the Parcel, using the same order as the
     * constructor below, so the Parcel's read position must sit at the start of this bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.deviceId = source.readInt();
        this.renewDate = source.readString();
        this.deviceType = source.readString();
        this.pondName = source.readString();
        this.title = source.readString();
        this.imgUrl = source.readString();
        this.goodsesCode = source.readString();
        this.isExpired = source.readInt();
        this.isExpiredImageUrl = source.readString();
        this.isLease = source.readByte() != 0;
    }

    /**
     * Called only through CREATOR; reads each field in writeToParcel's order.
     */
    protected ExpiredInfoBean(Parcel in) {
        this.deviceId = in.readInt();
        this.renewDate = in.readString();
        this.deviceType = in.readString();
        this.pondName = in.readString();
        this.title = in.readString();
        this.imgUrl = in.readString();
        this.goodsesCode = in.readString();
        this.isExpired = in.readInt();
        this.isExpiredImageUrl = in.readString();
        this.isLease = in.readByte() != 0;
    }

    /**
     * ExpiredListBean passes this CREATOR to createTypedArrayList to rebuild each element of its
     * two lists.
     */
    public static final Parcelable.Creator<ExpiredInfoBean> CREATOR = new Parcelable.Creator<ExpiredInfoBean>() {
        @Override
        public ExpiredInfoBean createFromParcel(Parcel source) {
            return new ExpiredInfoBean(source);
        }

        @Override
        public ExpiredInfoBean[] newArray(int size) {
            return new ExpiredInfoBean[size];
        }
    };
}
