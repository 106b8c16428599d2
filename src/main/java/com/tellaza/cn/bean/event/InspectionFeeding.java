/*
 * Adds a feeding state name and code, a total time and a did flag to the shared feed and
 * medication fields, and implements Parcelable so the object can be passed between Android
 * components. Each nullable value is written with a leading marker byte so that null survives the
 * parcel round trip.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InspectionFeeding extends InspectionFeedMedication implements Parcelable {


    @SerializedName("feedingStateName")
    private String feedingStateName = null;

    @SerializedName("feedingStateCode")
    private String feedingStateCode = null;

    @SerializedName("totalTime")
    private Integer totalTime = null;

    /**
     * Defaults to true, so a feeding created in code, or parsed from JSON that lacks this key,
     * reads true.
     */
    @SerializedName("did")
    private Boolean did = true;


    public InspectionFeeding() {
    }

    protected InspectionFeeding(Parcel in) {
        feedingStateName = in.readString();
        feedingStateCode = in.readString();
        // A marker byte of 0 means totalTime was null. Any other value means an int follows,
        // matching what writeToParcel writes.
        if (in.readByte() == 0) {
            totalTime = null;
        } else {
            totalTime = in.readInt();
        }
        byte tmpDetailList = in.readByte();
        // Decodes three states: 0 gives null, 1 gives true and 2 gives false. For example, a
        // written false arrives as byte 2, fails the == 1 test and becomes false.
        did = tmpDetailList == 0 ? null : tmpDetailList == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedingStateName);
        dest.writeString(feedingStateCode);
        if (totalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalTime);
        }
        // Encodes did as 0 for null, 1 for true and 2 for false. The constructor relies on this
        // exact mapping and on the byte sitting right after the totalTime data.
        dest.writeByte((byte) (did == null ? 0 : did ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InspectionFeeding> CREATOR = new Creator<InspectionFeeding>() {
        @Override
        public InspectionFeeding createFromParcel(Parcel in) {
            return new InspectionFeeding(in);
        }

        @Override
        public InspectionFeeding[] newArray(int size) {
            return new InspectionFeeding[size];
        }
    };

    public Boolean getDid() {
        return did;
    }

    public void setDid(Boolean did) {
        this.did = did;
    }

    public String getFeedingStateName() {
        return feedingStateName;
    }

    public void setFeedingStateName(String feedingStateName) {
        this.feedingStateName = feedingStateName;
    }

    public String getFeedingStateCode() {
        return feedingStateCode;
    }

    public void setFeedingStateCode(String feedingStateCode) {
        this.feedingStateCode = feedingStateCode;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

}
