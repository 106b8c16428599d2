/*
 * Parcelable form of the inspection feed-medication type it extends. It writes no fields to a
 * Parcel and its Parcel constructor reads none, so the two sides stay in step. An instance rebuilt
 * through CREATOR holds only the values the superclass sets on construction.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectionMedicine extends InspectionFeedMedication implements Parcelable {

    public static final Creator<InspectionMedicine> CREATOR = new Creator<InspectionMedicine>() {
        @Override
        public InspectionMedicine createFromParcel(Parcel source) {
            return new InspectionMedicine(source);
        }

        @Override
        public InspectionMedicine[] newArray(int size) {
            return new InspectionMedicine[size];
        }
    };

    public InspectionMedicine() {
    }

    protected InspectionMedicine(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
