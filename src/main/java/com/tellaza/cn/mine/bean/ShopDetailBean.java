/*
 * Carries an outlet's detail between screens as a Parcelable. writeToParcel writes the eight
 * fields in a fixed order, and the Parcel constructor, called by CREATOR, reads them back in that
 * same order. The image list is written as a string list and the messages as a typed list of
 * MessageBean.
 */
package com.tellaza.cn.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.patrol.bean.response.MessageBean;

import java.util.List;

/**
 * Detail of a service outlet: contact data, position (lat/lng as text), banner images, the
 * services offered and the outlet's messages. Passed as a Parcel to the map screen.
 */
public class ShopDetailBean implements Parcelable {

    private String name;
    private String address;
    private String tel;
    /**
     * lat and lng stay as text; any conversion to numbers is left to the code that reads them.
     */
    private String lat;
    private String lng;
    private List<String> images;
    private String serviceContent;
    private List<MessageBean> shopMessages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public List<MessageBean> getShopMessages() {
        return shopMessages;
    }

    public void setShopMessages(List<MessageBean> shopMessages) {
        this.shopMessages = shopMessages;
    }

    /**
     * The no-argument constructor builds an empty bean to be filled by the setters, apart from the
     * Parcel constructor.
     */
    public ShopDetailBean() {
    }

    @Override
    public int describeContents() {
        // 0 means none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field;
        // adding, removing or moving a field means changing both, or every later field is read
        // from the wrong place.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeStringList(this.images);
        dest.writeString(this.serviceContent);
        // Needs MessageBean to be Parcelable; the list is read back with MessageBean.CREATOR.
        dest.writeTypedList(this.shopMessages);
    }

    protected ShopDetailBean(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.tel = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        // A list that was null when written comes back null; otherwise a new ArrayList is built.
        this.images = in.createStringArrayList();
        this.serviceContent = in.readString();
        this.shopMessages = in.createTypedArrayList(MessageBean.CREATOR);
    }

    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild the bean; newArray
     * builds typed arrays of it.
     */
    public static final Creator<ShopDetailBean> CREATOR = new Creator<ShopDetailBean>() {
        @Override
        public ShopDetailBean createFromParcel(Parcel source) {
            return new ShopDetailBean(source);
        }

        @Override
        public ShopDetailBean[] newArray(int size) {
            return new ShopDetailBean[size];
        }
    };
}
