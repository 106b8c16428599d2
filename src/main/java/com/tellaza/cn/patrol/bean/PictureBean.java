/*
 * Carries one uploaded picture, its id and url, between Android components as a Parcelable. The
 * parcel holds the id first and the url second, and the protected constructor reads them back in
 * that same order, so both sides must change together.
 */
package com.tellaza.cn.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An uploaded picture: its server id (sent with the record) and its url.
 */
public class PictureBean implements Parcelable {

    private Integer id;
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PictureBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id as null, which writeInt could not do for an Integer.
        dest.writeValue(this.id);
        dest.writeString(this.imageUrl);
    }

    protected PictureBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imageUrl = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild single pictures and arrays of them.
     */
    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
