/*
 * Holds the settings of one alert and moves them between Android components as a Parcelable. The
 * settings are a type, a name, an enabled flag, an integer limit and precision, and min/max bounds
 * kept as strings. writeToParcel, readFromParcel and the Parcel constructor all walk the same
 * seven fields in one fixed order, so the three must be changed together.
 */
package com.tellaza.cn.equipment.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertDetailResponse implements Parcelable {
    private String alertType;
    private int limitMax;
    private int precision;
    private String alertName;
    private boolean enable;
    /**
     * min and max are plain strings; nothing in this class parses them or checks them against
     * limitMax or precision.
     */
    private String min;
    private String max;

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public int getLimitMax() {
        return limitMax;
    }

    public void setLimitMax(int limitMax) {
        this.limitMax = limitMax;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alertName);
        dest.writeString(this.alertType);
        dest.writeInt(this.limitMax);
        dest.writeInt(this.precision);
        // The flag is stored as one byte, 1 for true and 0 for false; readers treat any nonzero
        // byte as true.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.min);
        dest.writeString(this.max);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, mirroring the
     * constructor below field for field.
     */
    public void readFromParcel(Parcel source) {
        this.alertName = source.readString();
        this.alertType = source.readString();
        this.limitMax = source.readInt();
        this.precision = source.readInt();
        this.enable = source.readByte() != 0;
        this.min = source.readString();
        this.max = source.readString();
    }

    public AlertDetailResponse() {
    }

    /**
     * CREATOR builds instances through this constructor, reading the fields in the same order
     * writeToParcel wrote them.
     */
    protected AlertDetailResponse(Parcel in) {
        this.alertName = in.readString();
        this.alertType = in.readString();
        this.limitMax = in.readInt();
        this.precision = in.readInt();
        this.enable = in.readByte() != 0;
        this.min = in.readString();
        this.max = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<AlertDetailResponse> CREATOR = new Creator<AlertDetailResponse>() {
        @Override
        public AlertDetailResponse createFromParcel(Parcel source) {
            return new AlertDetailResponse(source);
        }

        @Override
        public AlertDetailResponse[] newArray(int size) {
            return new AlertDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }
}
