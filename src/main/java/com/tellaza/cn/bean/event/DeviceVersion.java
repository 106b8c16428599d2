/*
 * Holds the version details reported for a device, with firmware, hardware, salinity, model and
 * serial number kept as strings. Gson fills it from JSON, and it passes between Android components
 * as a Parcelable. The dis methods turn raw fields into display text. writeToParcel and both
 * reading paths handle the five strings in one fixed order, which all three must keep.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.util.StringUtils;

public class DeviceVersion implements Parcelable {

    /**
     * Declared before the fields, but used only when a Parcel is read; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<DeviceVersion> CREATOR = new Creator<DeviceVersion>() {
        @Override
        public DeviceVersion createFromParcel(Parcel source) {
            return new DeviceVersion(source);
        }

        @Override
        public DeviceVersion[] newArray(int size) {
            return new DeviceVersion[size];
        }
    };
    // 设备固件版本号
    @SerializedName("firmware")
    private String firmware = null;
    // 硬件板版本号
    @SerializedName("hardware")
    private String hardware = null;
    // salinity
    @SerializedName("salinity")
    private String salinity = null;
    // 型号
    @SerializedName("pn")
    private String pn = null;
    // 序列号
    @SerializedName("sn")
    private String sn = null;

    public DeviceVersion() {
    }

    public DeviceVersion firmware(String firmware) {
        this.firmware = firmware;
        return this;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public DeviceVersion hardware(String hardware) {
        this.hardware = hardware;
        return this;
    }

    /**
     * Prefixes the raw firmware string with the label, e.g. firmware 1.2 gives 固件版本：1.2; a null
     * firmware appears as the word null.
     */
    public String disFirmVersion() {
        return "固件版本：" + getFirmware();
    }

    public String getHardware() {
        return hardware;
    }

    /**
     * Works like disFirmVersion, but for the hardware string.
     */
    public String disHardVersion() {
        return "硬件版本：" + getHardware();
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public DeviceVersion salinity(String salinity) {
        this.salinity = salinity;
        return this;
    }

    public String getSalinity() {
        return salinity;
    }

    public void setSalinity(String salinity) {
        this.salinity = salinity;
    }

    /**
     * The display text is the result of StringUtils.trimTail0 on the raw salinity string; the
     * stored field is left unchanged.
     */
    public String disSalinityValue() {
        return StringUtils.trimTail0(getSalinity());
    }

    public DeviceVersion pn(String pn) {
        this.pn = pn;
        return this;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public DeviceVersion sn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads firmware, hardware, salinity, pn and sn in the order writeToParcel writes them;
     * readString gives back null wherever a null was written.
     */
    protected DeviceVersion(Parcel in) {
        this.firmware = in.readString();
        this.hardware = in.readString();
        this.salinity = in.readString();
        this.pn = in.readString();
        this.sn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firmware);
        dest.writeString(this.hardware);
        dest.writeString(this.salinity);
        dest.writeString(this.pn);
        dest.writeString(this.sn);
    }

    /**
     * Refills an existing instance from a Parcel with the same read order as the constructor,
     * overwriting all five fields.
     */
    public void readFromParcel(Parcel source) {
        this.firmware = source.readString();
        this.hardware = source.readString();
        this.salinity = source.readString();
        this.pn = source.readString();
        this.sn = source.readString();
    }
}
