/*
 * Parcelable holder for a feed coefficient string together with its pond id and season id. The
 * Parcel constructor and writeToParcel must handle the fields in the same order: pondId,
 * realFeedCoefficient, seasonId.
 */
package com.tellaza.cn.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoefficientBean implements Parcelable {
    /**
     * Kept as text; nothing here parses or checks it as a number.
     */
    private String realFeedCoefficient;
    /*塘口id */
    private int pondId;
    /*产季id */
    private int seasonId;

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * values into the wrong fields.
     */
    protected CoefficientBean(Parcel in) {
        pondId = in.readInt();
        realFeedCoefficient = in.readString();
        seasonId = in.readInt();
    }

    public CoefficientBean() {
    }

    public String getRealFeedCoefficient() {
        return realFeedCoefficient;
    }

    public void setRealFeedCoefficient(String realFeedCoefficient) {
        this.realFeedCoefficient = realFeedCoefficient;
    }

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pondId);
        dest.writeString(realFeedCoefficient);
        dest.writeInt(seasonId);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<CoefficientBean> CREATOR = new Creator<CoefficientBean>() {
        @Override
        public CoefficientBean createFromParcel(Parcel in) {
            return new CoefficientBean(in);
        }

        @Override
        public CoefficientBean[] newArray(int size) {
            return new CoefficientBean[size];
        }
    };
}
