/*
 * Stores one record of an int duration and two time texts, offlineTime and onlineTime, and makes
 * it Parcelable so it can travel inside EquipmentActionBean's typed list. The duration is stored
 * as given and not computed from the two time texts here.
 */
package com.tellaza.cn.pond.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OperationRecordBean implements Parcelable {

    private int duration;
    private String offlineTime;
    private String onlineTime;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * Writes duration, then offlineTime, then onlineTime; writeString also handles null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.duration);
        dest.writeString(this.offlineTime);
        dest.writeString(this.onlineTime);
    }

    public OperationRecordBean() {
    }

    /**
     * Reads in the same order as writeToParcel: the int first, then the two strings.
     */
    protected OperationRecordBean(Parcel in) {
        this.duration = in.readInt();
        this.offlineTime = in.readString();
        this.onlineTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by EquipmentActionBean's createTypedArrayList to rebuild each record in the list.
     */
    public static final Creator<OperationRecordBean> CREATOR = new Creator<OperationRecordBean>() {
        @Override
        public OperationRecordBean createFromParcel(Parcel source) {
            return new OperationRecordBean(source);
        }

        @Override
        public OperationRecordBean[] newArray(int size) {
            return new OperationRecordBean[size];
        }
    };


}
