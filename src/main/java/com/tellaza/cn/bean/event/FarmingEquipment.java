/*
 * Represents one piece of farm equipment attached to a device channel, with its rated power,
 * protection options, status and on/off button state. Gson fills it from JSON: only id,
 * equipmentType, name, status and time have explicit key names, and the other fields use their own
 * names as keys. It is also a Parcelable, and writeToParcel, the Parcel constructor and
 * readFromParcel move the same sixteen values in one fixed order that all three must keep. Through
 * IDispDeviceTypeView it gives display code the name, equipmentType as the type code, status, time
 * and remarks.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.equipment.customview.IDispDeviceTypeView;

public class FarmingEquipment implements Parcelable, IDispDeviceTypeView {
    /**
     * newArray only allocates slots; createFromParcel builds each element through the Parcel
     * constructor.
     */
    public static final Creator<FarmingEquipment> CREATOR = new Creator<FarmingEquipment>() {
        @Override
        public FarmingEquipment createFromParcel(Parcel source) {
            return new FarmingEquipment(source);
        }

        @Override
        public FarmingEquipment[] newArray(int size) {
            return new FarmingEquipment[size];
        }
    };
    // 设备表id
    @SerializedName("id")
    private Integer id = null;
    //设备类型 AERATOR_EQUIPMENT  TIMER_EQUIPMENT BATTERY_EQUIPMENT SWITCH_EQUIPMENT
    @SerializedName("equipmentType")
    private String equipmentType = null;
    // 名称
    @SerializedName("name")
    private String name = null;
    // 额定功率
    private double kw;
    //探针号（不需要可以不填）
    private int probeId;
    // 设备id
    private Integer deviceId = null;
    // 备注
    private String remarks;

    /**
     * 通道号，从1开始
     */
    private int channel;

    /**
     * 设备进阶设置
     */
    private int advancedSetting;

    /**
     * 缺相保护
     */
    private int lossPhaseProtect;

    /**
     * 过载保护
     */
    private int overLoadProtect;

    /**
     * 模块化
     */
    private int powerType = 3;

    /**
     * 欠压保护
     */
    private int underVoltageProtect;

    /**
     * Lists all sixteen fields for logging; a null string field prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "FarmingEquipment{" +
                "id=" + id +
                ", equipmentType='" + equipmentType + '\'' +
                ", name='" + name + '\'' +
                ", kw=" + kw +
                ", probeId=" + probeId +
                ", deviceId=" + deviceId +
                ", remarks='" + remarks + '\'' +
                ", channel=" + channel +
                ", advancedSetting=" + advancedSetting +
                ", lossPhaseProtect=" + lossPhaseProtect +
                ", overLoadProtect=" + overLoadProtect +
                ", powerType=" + powerType +
                ", underVoltageProtect=" + underVoltageProtect +
                ", status='" + status + '\'' +
                ", onButton=" + onButton +
                ", time='" + time + '\'' +
                '}';
    }

    @Override
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getAdvancedSetting() {
        return advancedSetting;
    }

    public void setAdvancedSetting(int advancedSetting) {
        this.advancedSetting = advancedSetting;
    }

    public int getLossPhaseProtect() {
        return lossPhaseProtect;
    }

    public void setLossPhaseProtect(int lossPhaseProtect) {
        this.lossPhaseProtect = lossPhaseProtect;
    }

    public int getOverLoadProtect() {
        return overLoadProtect;
    }

    public void setOverLoadProtect(int overLoadProtect) {
        this.overLoadProtect = overLoadProtect;
    }

    /**
     * New instances start with powerType 3 from the field initializer. Gson keeps that value when
     * the JSON has no powerType key, because it builds through the no-argument constructor.
     */
    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getUnderVoltageProtect() {
        return underVoltageProtect;
    }

    public void setUnderVoltageProtect(int underVoltageProtect) {
        this.underVoltageProtect = underVoltageProtect;
    }

    public FarmingEquipment id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Leaves every primitive field at 0 or false except powerType; Gson builds instances through
     * this constructor.
     */
    public FarmingEquipment() {
    }

    /**
     * Static accessor that returns the same CREATOR object.
     */
    public static Creator<FarmingEquipment> getCREATOR() {
        return CREATOR;
    }

    // 开关按钮
    private boolean onButton;

    /**
     * 状态（0：离线，1：在线）
     */
    @SerializedName("status")
    private String status = null;
    /**
     * 创建时间
     */
    @SerializedName("time")
    private String time = null;

    //kw
    public double getKw() {
        return kw;
    }

    public void setKw(double kw) {
        this.kw = kw;
    }

    /**
     * Reads in writeToParcel's order. kw comes back as a boxed Double and is unboxed, while id and
     * deviceId keep any null that writeValue wrote.
     */
    protected FarmingEquipment(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.equipmentType = in.readString();
        this.name = in.readString();
        this.kw = (Double) in.readValue(Double.class.getClassLoader());
        this.probeId = in.readInt();
        this.deviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remarks = in.readString();
        this.channel = in.readInt();
        this.advancedSetting = in.readInt();
        this.lossPhaseProtect = in.readInt();
        this.overLoadProtect = in.readInt();
        this.powerType = in.readInt();
        this.underVoltageProtect = in.readInt();
        this.status = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        this.onButton = in.readByte() != 0;
        this.time = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FarmingEquipment equipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
        return this;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public FarmingEquipment name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The Integer argument is unboxed into the int field, so it must not be null; the same holds
     * for channel(Integer).
     */
    public FarmingEquipment probeId(Integer probeId) {
        this.probeId = probeId;
        return this;
    }

    /**
     * probeId is a primitive, so equipment that was never parsed or set reports 0, unlike the
     * nullable id.
     */
    public int getProbeId() {
        return probeId;
    }

    public void setProbeId(int probeId) {
        this.probeId = probeId;
    }

    public FarmingEquipment channel(Integer channel) {
        this.channel = channel;
        return this;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
    /**
     * Display code gets the equipment type string as the type code.
     */
    @Override
    public String getTypeCode() {
        return equipmentType;
    }

    public boolean isOnButton() {
        return onButton;
    }

    public void setOnButton(boolean onButton) {
        this.onButton = onButton;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getTime() {
        return time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds the channel label from the channel number, e.g. channel 2 gives 通道2; an unset channel
     * gives 通道0.
     */
    public String getPassName() {
        return "通道"+getChannel();
    }
    /**
     * Sets only name and channel; probeId stays 0, and channel must not be null because it is
     * unboxed.
     */
    public FarmingEquipment(String name, Integer channel) {
        this.name = name;
        this.channel = channel;
    }

    /**
     * Creates equipment for a given channel with probeId 1, and with no name, id or type yet.
     */
    public FarmingEquipment(Integer channel) {
        this.channel = channel;
        this.probeId = 1;
    }
    /**
     * Fills eleven fields at once; advancedSetting and the three protection flags stay 0 and
     * powerType stays 3, and the Integer probeId and channel must not be null because they are
     * unboxed.
     */
    public FarmingEquipment(Integer id,String equipmentType, String name,Integer probeId,Integer channel,String status,boolean onButton, String time, double kw, Integer deviceId, String remarks) {
        this.id = id;
        this.equipmentType = equipmentType;
        this.name = name;
        this.probeId = probeId;
        this.channel = channel;
        this.status = status;
        this.onButton = onButton;
        this.time = time;
        this.kw = kw;
        this.deviceId = deviceId;
        this.remarks = remarks;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values. id, kw and deviceId go through writeValue with a type tag, so the
     * readers can cast them back, and onButton becomes one byte. A new field must go in at the
     * same position here, in the Parcel constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.equipmentType);
        dest.writeString(this.name);
        dest.writeValue(this.kw);
        dest.writeInt(this.probeId);
        dest.writeValue(this.deviceId);
        dest.writeString(this.remarks);
        dest.writeInt(this.channel);
        dest.writeInt(this.advancedSetting);
        dest.writeInt(this.lossPhaseProtect);
        dest.writeInt(this.overLoadProtect);
        dest.writeInt(this.powerType);
        dest.writeInt(this.underVoltageProtect);
        dest.writeString(this.status);
        dest.writeByte(this.onButton ? (byte) 1 : (byte) 0);
        dest.writeString(this.time);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor, overwriting every field
     * including powerType.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.equipmentType = source.readString();
        this.name = source.readString();
        this.kw = (Double) source.readValue(Double.class.getClassLoader());
        this.probeId = source.readInt();
        this.deviceId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remarks = source.readString();
        this.channel = source.readInt();
        this.advancedSetting = source.readInt();
        this.lossPhaseProtect = source.readInt();
        this.overLoadProtect = source.readInt();
        this.powerType = source.readInt();
        this.underVoltageProtect = source.readInt();
        this.status = source.readString();
        this.onButton = source.readByte() != 0;
        this.time = source.readString();
    }
}
