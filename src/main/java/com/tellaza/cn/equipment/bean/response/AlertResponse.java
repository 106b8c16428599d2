/*
 * Groups the alert settings for one probe and makes the whole group Parcelable. The group holds an
 * optional probe id, one AlertDetailResponse each for oxygen, pH, temperature and chlorophyll, and
 * an interval value. Each nested detail is written and read through its own CREATOR, so
 * AlertDetailResponse's field order stays inside that class. The order of the six values here must
 * still match across writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.tellaza.cn.equipment.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertResponse implements Parcelable {
    /**
     * Boxed so it can be null when no probe is set; the parcel code carries that null through
     * writeValue and readValue.
     */
    private Integer probeId;

    private AlertDetailResponse oxygen;
    private AlertDetailResponse ph;
    private AlertDetailResponse temperature;
    private AlertDetailResponse chlorophyll;
    /**
     * A plain int, so an instance that never had it set parcels and restores it as 0.
     */
    private int intervalHour;

    public int getIntervalHour() {
        return intervalHour;
    }

    public void setIntervalHour(int intervalHour) {
        this.intervalHour = intervalHour;
    }

    public Integer getProbeId() {
        return probeId;
    }

    public void setProbeId(Integer probeId) {
        this.probeId = probeId;
    }

    public AlertDetailResponse getOxygen() {
        return oxygen;
    }

    public void setOxygen(AlertDetailResponse oxygen) {
        this.oxygen = oxygen;
    }

    public AlertDetailResponse getPh() {
        return ph;
    }

    public void setPh(AlertDetailResponse ph) {
        this.ph = ph;
    }

    public AlertDetailResponse getTemperature() {
        return temperature;
    }

    public void setTemperature(AlertDetailResponse temperature) {
        this.temperature = temperature;
    }

    public AlertDetailResponse getChlorophyll() {
        return chlorophyll;
    }

    public void setChlorophyll(AlertDetailResponse chlorophyll) {
        this.chlorophyll = chlorophyll;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null probeId be written and read
        // back as null, which writeInt could not do.
        dest.writeValue(this.probeId);
        // writeParcelable records the object's class name before its data and writes a null marker
        // for a missing detail, so any of the four details may be null.
        dest.writeParcelable(this.oxygen, flags);
        dest.writeParcelable(this.ph, flags);
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.chlorophyll, flags);
        dest.writeInt(this.intervalHour);
    }

    public void readFromParcel(Parcel source) {
        // The reads must follow the write order exactly. The four details share one type, so
        // reading oxygen and ph in swapped order would not throw; it would silently swap their
        // values.
        this.probeId = (Integer) source.readValue(Integer.class.getClassLoader());
        // The class loader passed here resolves the class name that writeParcelable stored; all
        // four details use the AlertDetailResponse loader.
        this.oxygen = source.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.ph = source.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.temperature = source.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.chlorophyll = source.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.intervalHour = source.readInt();
    }

    public AlertResponse() {
    }

    /**
     * Same read sequence as readFromParcel; CREATOR builds instances through this constructor.
     */
    protected AlertResponse(Parcel in) {
        this.probeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oxygen = in.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.ph = in.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.temperature = in.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.chlorophyll = in.readParcelable(AlertDetailResponse.class.getClassLoader());
        this.intervalHour = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<AlertResponse> CREATOR = new Creator<AlertResponse>() {
        @Override
        public AlertResponse createFromParcel(Parcel source) {
            return new AlertResponse(source);
        }

        @Override
        public AlertResponse[] newArray(int size) {
            return new AlertResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
