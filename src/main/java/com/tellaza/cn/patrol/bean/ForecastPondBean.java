/*
 * Parcelable holder for one fish forecast record: fish name and code, estimated amounts, price and
 * storage quantity, weight name and unit, timestamps and ids. Every field is a String except id
 * and fishSeasonId. The Parcel constructor and writeToParcel go through the fields in one fixed
 * order that differs from the declaration order. weightName and weightUom are declared first but
 * are written and read last.
 */
package com.tellaza.cn.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ForecastPondBean implements Parcelable {
    private String weightName;
    private String weightUom;
    private String createTime;
    private String description;
    /**
     * The estimates are stored as strings, so no numeric parsing, range check or rounding happens
     * in this class.
     */
    private String estimateAmounts;
    private String estimateFishPrice;
    private String estimateStorageQuantity;
    private String fishCode;
    private String fishName;
    private int fishSeasonId;
    private int id;
    private String lastUpdateTime;

    /**
     * Must mirror writeToParcel position by position: seven strings, two ints, then three strings.
     * A new field has to go into the same slot in both methods, or every later value is read into
     * the wrong field.
     */
    protected ForecastPondBean(Parcel in) {
        createTime = in.readString();
        description = in.readString();
        estimateAmounts = in.readString();
        estimateFishPrice = in.readString();
        estimateStorageQuantity = in.readString();
        fishCode = in.readString();
        fishName = in.readString();
        fishSeasonId = in.readInt();
        id = in.readInt();
        lastUpdateTime = in.readString();
        weightName = in.readString();
        weightUom = in.readString();
    }

    /**
     * Leaves every String null and both ints 0 until the setters fill them.
     */
    public ForecastPondBean() {

    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<ForecastPondBean> CREATOR = new Creator<ForecastPondBean>() {
        @Override
        public ForecastPondBean createFromParcel(Parcel in) {
            return new ForecastPondBean(in);
        }

        @Override
        public ForecastPondBean[] newArray(int size) {
            return new ForecastPondBean[size];
        }
    };

    public String getWeightName() {
        return weightName;
    }

    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public void setWeightUom(String weightUom) {
        this.weightUom = weightUom;
    }

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Creator<ForecastPondBean> getCREATOR() {
        return CREATOR;
    }

    public String getFishName() {

        return fishName;
    }

    public void setFishName(String fishName) {
        this.fishName = fishName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEstimateAmounts() {
        return estimateAmounts;
    }

    public void setEstimateAmounts(String estimateAmounts) {
        this.estimateAmounts = estimateAmounts;
    }

    public String getEstimateFishPrice() {
        return estimateFishPrice;
    }

    public void setEstimateFishPrice(String estimateFishPrice) {
        this.estimateFishPrice = estimateFishPrice;
    }

    public String getEstimateStorageQuantity() {
        return estimateStorageQuantity;
    }

    public void setEstimateStorageQuantity(String estimateStorageQuantity) {
        this.estimateStorageQuantity = estimateStorageQuantity;
    }

    public String getFishCode() {
        return fishCode;
    }

    public void setFishCode(String fishCode) {
        this.fishCode = fishCode;
    }

    public int getFishSeasonId() {
        return fishSeasonId;
    }

    public void setFishSeasonId(int fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly; the two int fields
        // sit between fishName and lastUpdateTime.
        dest.writeString(createTime);
        dest.writeString(description);
        dest.writeString(estimateAmounts);
        dest.writeString(estimateFishPrice);
        dest.writeString(estimateStorageQuantity);
        dest.writeString(fishCode);
        dest.writeString(fishName);
        dest.writeInt(fishSeasonId);
        dest.writeInt(id);
        dest.writeString(lastUpdateTime);
        dest.writeString(weightName);
        dest.writeString(weightUom);
    }
}
