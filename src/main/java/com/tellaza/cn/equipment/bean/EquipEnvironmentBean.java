/*
 * Holds one set of readings for a numbered channel, as five current strings and three voltage
 * strings, and lets Android pass it between components as a Parcelable. The values stay exactly as
 * given to the setters; nothing here parses or checks them. writeToParcel writes the channel int
 * and then the eight strings in a fixed order. Both the Parcel constructor, which CREATOR uses,
 * and readFromParcel read them back in that same order. Adding or reordering a field means
 * changing all three together, or later fields land in the wrong slots.
 */
package com.tellaza.cn.equipment.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用电回路信息的
 */
public class EquipEnvironmentBean implements Parcelable {

    /**
     * Plain int, so it is 0 until setChannel is called and can never be null, unlike the string
     * fields.
     */
    private int channel;

    private String phaseCurrent1Val;
    private String phaseCurrent2Val;
    private String phaseCurrent3Val;

    private String phaseCurrent4Val;
    private String phaseCurrent5Val;

    /**
     * The A, B and C values are parcelled after the five current values.
     */
    private String phaseVoltageAVal;
    private String phaseVoltageBVal;
    private String phaseVoltageCVal;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getPhaseCurrent1Val() {
        return phaseCurrent1Val;
    }

    public void setPhaseCurrent1Val(String phaseCurrent1Val) {
        this.phaseCurrent1Val = phaseCurrent1Val;
    }

    public String getPhaseCurrent2Val() {
        return phaseCurrent2Val;
    }

    public void setPhaseCurrent2Val(String phaseCurrent2Val) {
        this.phaseCurrent2Val = phaseCurrent2Val;
    }

    public String getPhaseCurrent3Val() {
        return phaseCurrent3Val;
    }

    public void setPhaseCurrent3Val(String phaseCurrent3Val) {
        this.phaseCurrent3Val = phaseCurrent3Val;
    }

    public String getPhaseCurrent4Val() {
        return phaseCurrent4Val;
    }

    public void setPhaseCurrent4Val(String phaseCurrent4Val) {
        this.phaseCurrent4Val = phaseCurrent4Val;
    }

    public String getPhaseCurrent5Val() {
        return phaseCurrent5Val;
    }

    public void setPhaseCurrent5Val(String phaseCurrent5Val) {
        this.phaseCurrent5Val = phaseCurrent5Val;
    }

    public String getPhaseVoltageAVal() {
        return phaseVoltageAVal;
    }

    public void setPhaseVoltageAVal(String phaseVoltageAVal) {
        this.phaseVoltageAVal = phaseVoltageAVal;
    }

    public String getPhaseVoltageBVal() {
        return phaseVoltageBVal;
    }

    public void setPhaseVoltageBVal(String phaseVoltageBVal) {
        this.phaseVoltageBVal = phaseVoltageBVal;
    }

    public String getPhaseVoltageCVal() {
        return phaseVoltageCVal;
    }

    public void setPhaseVoltageCVal(String phaseVoltageCVal) {
        this.phaseVoltageCVal = phaseVoltageCVal;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: channel, then currents 1 to 5, then voltages A to C.
        // writeString accepts null, so unset strings come back as null.
        dest.writeInt(this.channel);
        dest.writeString(this.phaseCurrent1Val);
        dest.writeString(this.phaseCurrent2Val);
        dest.writeString(this.phaseCurrent3Val);
        dest.writeString(this.phaseCurrent4Val);
        dest.writeString(this.phaseCurrent5Val);
        dest.writeString(this.phaseVoltageAVal);
        dest.writeString(this.phaseVoltageBVal);
        dest.writeString(this.phaseVoltageCVal);
    }

    /**
     * Refills an existing instance in the same read order as the Parcel constructor; the Parcel's
     * read position must be at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.channel = source.readInt();
        this.phaseCurrent1Val = source.readString();
        this.phaseCurrent2Val = source.readString();
        this.phaseCurrent3Val = source.readString();
        this.phaseCurrent4Val = source.readString();
        this.phaseCurrent5Val = source.readString();
        this.phaseVoltageAVal = source.readString();
        this.phaseVoltageBVal = source.readString();
        this.phaseVoltageCVal = source.readString();
    }

    public EquipEnvironmentBean() {
    }

    protected EquipEnvironmentBean(Parcel in) {
        this.channel = in.readInt();
        this.phaseCurrent1Val = in.readString();
        this.phaseCurrent2Val = in.readString();
        this.phaseCurrent3Val = in.readString();
        this.phaseCurrent4Val = in.readString();
        this.phaseCurrent5Val = in.readString();
        this.phaseVoltageAVal = in.readString();
        this.phaseVoltageBVal = in.readString();
        this.phaseVoltageCVal = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances through the protected constructor and to size
     * arrays for parcelled lists.
     */
    public static final Creator<EquipEnvironmentBean> CREATOR = new Creator<EquipEnvironmentBean>() {
        @Override
        public EquipEnvironmentBean createFromParcel(Parcel source) {
            return new EquipEnvironmentBean(source);
        }

        @Override
        public EquipEnvironmentBean[] newArray(int size) {
            return new EquipEnvironmentBean[size];
        }
    };
}
