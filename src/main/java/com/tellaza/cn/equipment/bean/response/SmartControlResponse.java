/*
 * Groups a sensor type with its list of SmartControlEvent rules so the pair can be passed between
 * screens as a Parcelable.
 */
package com.tellaza.cn.equipment.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.equipment.bean.event.SmartControlEvent;

import java.util.List;

/**
 * The smart (limit) controls of a device for one sensor type, e.g. all oxygen rules.
 */
public class SmartControlResponse implements Parcelable {
    private String sensorType;
    private List<SmartControlEvent> data;

    public SmartControlResponse() {
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public List<SmartControlEvent> getData() {
        return data;
    }

    public void setData(List<SmartControlEvent> data) {
        this.data = data;
    }

    /**
     * Writes the type first and then the list; the Parcel constructor must read them in this same
     * order, or both fields come back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sensorType);
        dest.writeTypedList(this.data);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so this is 0.
        return 0;
    }

    protected SmartControlResponse(Parcel in) {
        this.sensorType = in.readString();
        // A null list written by writeTypedList reads back as null, and each entry is rebuilt
        // through SmartControlEvent.CREATOR.
        this.data = in.createTypedArrayList(SmartControlEvent.CREATOR);
    }

    public static final Creator<SmartControlResponse> CREATOR = new Creator<SmartControlResponse>() {
        @Override
        public SmartControlResponse createFromParcel(Parcel source) {
            return new SmartControlResponse(source);
        }

        @Override
        public SmartControlResponse[] newArray(int size) {
            return new SmartControlResponse[size];
        }
    };
}
