/*
 * Delivery record passed between Android components as a Parcelable, with date, id, pond id, store
 * number, total amount and a list of feeding details. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Deliver implements Parcelable {
  /**
   * Required by Parcelable; the framework uses it to rebuild Deliver objects and arrays from a
   * parcel.
   */
  public static final Parcelable.Creator<Deliver> CREATOR = new Parcelable.Creator<Deliver>() {
    @Override
    public Deliver createFromParcel(Parcel source) {
      return new Deliver(source);
    }

    @Override
    public Deliver[] newArray(int size) {
      return new Deliver[size];
    }
  };

  public String getDeliverDate() {
    return deliverDate;
  }

  public void setDetails(List<InspectionFeedingDetail> details) {
    this.details = details;
  }

  public void setDeliverDate(String deliverDate) {
    this.deliverDate = deliverDate;
  }

  public Integer getDeliverId() {
    return deliverId;
  }

  public void setDeliverId(Integer deliverId) {
    this.deliverId = deliverId;
  }

  public int getPondId() {
    return pondId;
  }

  public void setPondId(int pondId) {
    this.pondId = pondId;
  }

  public String getStoreNo() {
    return storeNo;
  }

  public void setStoreNo(String storeNo) {
    this.storeNo = storeNo;
  }

  public String getTotalAmt() {
    return totalAmt;
  }

  public void setTotalAmt(String totalAmt) {
    this.totalAmt = totalAmt;
  }

  private String deliverDate;
  private Integer deliverId;
  /**
   * Primitive, so an unset pond id is 0 rather than null.
   */
  private int pondId;
  private String storeNo;
  private String totalAmt;

  private List<InspectionFeedingDetail> details;

  /**
   * Empty constructor for building instances in code before filling them through the setters.
   */
  public Deliver() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.deliverDate);
    // writeValue keeps a null id, which writeInt could not carry.
    dest.writeValue(this.deliverId);
    dest.writeInt(this.pondId);
    dest.writeString(this.storeNo);
    dest.writeString(this.totalAmt);
    dest.writeTypedList(this.details);
  }

  protected Deliver(Parcel in) {
    this.deliverDate = in.readString();
    // Reads back what writeValue stored, giving null when the id was unset.
    this.deliverId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.pondId = in.readInt();
    this.storeNo = in.readString();
    this.totalAmt = in.readString();
    // Rebuilds the details with InspectionFeedingDetail.CREATOR, matching writeTypedList in
    // writeToParcel.
    this.details = in.createTypedArrayList(InspectionFeedingDetail.CREATOR);
  }
}
