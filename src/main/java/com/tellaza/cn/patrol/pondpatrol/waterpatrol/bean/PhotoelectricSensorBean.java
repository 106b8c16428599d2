/*
 * Holds one photoelectric indicator's display and measuring settings together with its latest
 * value, and carries it between components as a Parcelable. The constructor sets every field but
 * data, which stays null until setData. writeToParcel and the Parcel constructor move all nine
 * fields, data included, in one fixed order.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photoelectric indicator of the portable meter (ammonia, nitrite, alkalinity ...): its icon and
 * label, its configuration bit, the value range and precision, and the last measured value.
 */
public class PhotoelectricSensorBean implements Parcelable {

    private int drawableId;
    private String title;
    /**
     * The sensor's bit in the meter's sensor configuration.
     */
    private long config;
    /**
     * Probe variant of the sensor, e.g. 1 high / 2 low range for nitrite; 0 when it has none.
     */
    private long probeStatus;
    /**
     * Indicator code, as used in the patrol record.
     */
    private String name;
    /**
     * Decimal places shown.
     */
    private int precision;
    /**
     * Lower and upper bound of the indicator's value range.
     */
    private double min;
    private double max;
    /**
     * Last value of this indicator, null until one is known.
     */
    private String data;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getConfig() {
        return config;
    }

    public void setConfig(long config) {
        this.config = config;
    }

    public long getProbeStatus() {
        return probeStatus;
    }

    public void setProbeStatus(long probeStatus) {
        this.probeStatus = probeStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * data is not a parameter, so a new bean has no value until setData is called.
     */
    public PhotoelectricSensorBean(int drawableId, String title, long config, long probeStatus, String name,
                                   int precision, double min, double max) {
        this.drawableId = drawableId;
        this.title = title;
        this.config = config;
        this.probeStatus = probeStatus;
        this.name = name;
        this.precision = precision;
        this.min = min;
        this.max = max;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same types in the
        // same order, so a field added or moved must change both places alike.
        dest.writeInt(this.drawableId);
        dest.writeString(this.title);
        dest.writeLong(this.config);
        dest.writeLong(this.probeStatus);
        dest.writeString(this.name);
        dest.writeInt(this.precision);
        dest.writeDouble(this.min);
        dest.writeDouble(this.max);
        dest.writeString(this.data);
    }

    /**
     * Restores a bean written by writeToParcel, data included, so the last value survives the
     * trip.
     */
    protected PhotoelectricSensorBean(Parcel in) {
        this.drawableId = in.readInt();
        this.title = in.readString();
        this.config = in.readLong();
        this.probeStatus = in.readLong();
        this.name = in.readString();
        this.precision = in.readInt();
        this.min = in.readDouble();
        this.max = in.readDouble();
        this.data = in.readString();
    }

    /**
     * Needed by Parcel to rebuild beans and arrays of beans, for example when a list of them is
     * put in an Intent.
     */
    public static final Creator<PhotoelectricSensorBean> CREATOR = new Creator<PhotoelectricSensorBean>() {
        @Override
        public PhotoelectricSensorBean createFromParcel(Parcel source) {
            return new PhotoelectricSensorBean(source);
        }

        @Override
        public PhotoelectricSensorBean[] newArray(int size) {
            return new PhotoelectricSensorBean[size];
        }
    };
}
