/*
 * Holds a device id, a relay id and a list of EquipmentActionBean, each of which holds totals and
 * a list of OperationRecordBean. All three classes implement Parcelable, so a whole OperationBean
 * can go into a Parcel and come back through CREATOR: the outer bean writes its list with
 * writeTypedList, which calls each element's writeToParcel, and reading rebuilds the elements
 * through their own CREATOR. In each class the reading constructor must read fields in exactly the
 * order writeToParcel wrote them.
 */
package com.tellaza.cn.pond.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OperationBean implements Parcelable {

    private int deviceId;
    private int relayId;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through a Parcel as
     * null, not as an empty list.
     */
    private List<EquipmentActionBean> equipmentAction;

    public List<EquipmentActionBean> getEquipmentAction() {
        return equipmentAction;
    }

    public void setEquipmentAction(List<EquipmentActionBean> equipmentAction) {
        this.equipmentAction = equipmentAction;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getRelayId() {
        return relayId;
    }

    public void setRelayId(int relayId) {
        this.relayId = relayId;
    }

    public OperationBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list first and then the two ints; the Parcel constructor below reads in this same
     * order, so adding or moving a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.equipmentAction);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.relayId);
    }

    /**
     * Reads the list first through EquipmentActionBean.CREATOR, then deviceId and relayId,
     * mirroring writeToParcel; reading out of order would put list bytes into the ints.
     */
    protected OperationBean(Parcel in) {
        this.equipmentAction = in.createTypedArrayList(EquipmentActionBean.CREATOR);
        this.deviceId = in.readInt();
        this.relayId = in.readInt();
    }

    /**
     * The Parcelable factory that Parcel APIs look up to rebuild OperationBean instances and typed
     * arrays of them.
     */
    public static final Creator<OperationBean> CREATOR = new Creator<OperationBean>() {
        @Override
        public OperationBean createFromParcel(Parcel source) {
            return new OperationBean(source);
        }

        @Override
        public OperationBean[] newArray(int size) {
            return new OperationBean[size];
        }
    };

    /**
     * One entry of equipmentAction: a position, three Double totals and a list of
     * OperationRecordBean, carried through a Parcel like its parent.
     */
    public static class EquipmentActionBean implements Parcelable {

        private int position;
        /**
         * Boxed Double so that a missing value stays null instead of 0.0; writeValue and readValue
         * keep that null across a Parcel.
         */
        private Double electricity;
        private Double kw;
        private Double totalDuration;
        private List<OperationRecordBean> data;

        public Double getElectricity() {
            return electricity;
        }

        public void setElectricity(Double electricity) {
            this.electricity = electricity;
        }

        public Double getKw() {
            return kw;
        }

        public void setKw(Double kw) {
            this.kw = kw;
        }

        public Double getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(Double totalDuration) {
            this.totalDuration = totalDuration;
        }

        /**
         * Returns the same CREATOR as the static field below.
         */
        public static Creator<EquipmentActionBean> getCREATOR() {
            return CREATOR;
        }

        public List<OperationRecordBean> getData() {
            return data;
        }

        public void setData(List<OperationRecordBean> data) {
            this.data = data;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The order is the data list, then position, then the three Doubles through writeValue;
         * writeValue also writes a type tag, which readValue uses to return null or a Double.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.data);
            dest.writeInt(this.position);
            dest.writeValue(this.electricity);
            dest.writeValue(this.kw);
            dest.writeValue(this.totalDuration);
        }

        public EquipmentActionBean() {
        }

        /**
         * Mirrors writeToParcel field for field; the casts work because writeValue stored a Double
         * or null in each of these slots.
         */
        protected EquipmentActionBean(Parcel in) {
            this.data = in.createTypedArrayList(OperationRecordBean.CREATOR);
            this.position = in.readInt();
            this.electricity = (Double) in.readValue(Double.class.getClassLoader());
            this.kw = (Double) in.readValue(Double.class.getClassLoader());
            this.totalDuration = (Double) in.readValue(Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The factory that createTypedArrayList in OperationBean uses to rebuild each entry.
         */
        public static final Creator<EquipmentActionBean> CREATOR = new Creator<EquipmentActionBean>() {
            @Override
            public EquipmentActionBean createFromParcel(Parcel source) {
                return new EquipmentActionBean(source);
            }

            @Override
            public EquipmentActionBean[] newArray(int size) {
                return new EquipmentActionBean[size];
            }
        };
    }
}
