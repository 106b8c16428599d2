/*
 * Adds a list of death-record pictures to the shared feed and medication fields, and implements
 * Parcelable so the object can be put into Android intents or bundles. The parcel stores
 * deathImages with writeTypedList and reads it back through PictureBean.CREATOR, so the read and
 * the write must stay paired.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.patrol.bean.PictureBean;

import java.util.List;

public class InspectionDeath extends InspectionFeedMedication implements Parcelable {


    private List<PictureBean> deathImages;

    public InspectionDeath() {
    }

    public List<PictureBean> getDeathImages() {
        return deathImages;
    }

    public void setDeathImages(List<PictureBean> deathImages) {
        this.deathImages = deathImages;
    }

    /**
     * CREATOR calls this constructor, which must read fields in the same order that writeToParcel
     * writes them.
     */
    protected InspectionDeath(Parcel in) {
        deathImages = in.createTypedArrayList(PictureBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(deathImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InspectionDeath> CREATOR = new Creator<InspectionDeath>() {
        @Override
        public InspectionDeath createFromParcel(Parcel in) {
            return new InspectionDeath(in);
        }

        @Override
        public InspectionDeath[] newArray(int size) {
            return new InspectionDeath[size];
        }
    };
}
