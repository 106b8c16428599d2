/*
 * Holds one water-quality sensor record that Gson fills from JSON keys and that Android passes
 * between components as a Parcelable. Through IDispDeviceTypeView it gives display code the name
 * and sensorType, the latter as the type code, and null for status, time and remarks. The fluent
 * methods return this, so a caller can chain them after either constructor. clone gives a
 * field-by-field copy that can be edited without touching the original.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.equipment.customview.IDispDeviceTypeView;

public class DeviceSensor implements Parcelable, IDispDeviceTypeView, Cloneable {
    // 传感器id
    @SerializedName("id")
    private Integer id = null;
    /**
     * 设备类型 PH_SENSOR OXY_SENSOR ORP_SENSOR CHLOROPHYLL_SENSOR
     * CONDUCTIVITY_SENSOR SALINITY_SENSOR
     **/
    @SerializedName("sensorType")
    private String sensorType = null;
    // 名称
    @SerializedName("name")
    private String name = null;
    // 探针号（不需要可以）
    @SerializedName("probeId")
    private Integer probeId = null;
    // 设备型号（不需要可以不填）
    @SerializedName("pn")
    private String pn = null;
    // 设备序列号（不需要可以不填）
    @SerializedName("sn")
    private String sn = null;

    /**
     * Leaves every field null; Gson builds instances through this no-argument constructor.
     */
    public DeviceSensor() {
    }

    /**
     * Reads the four strings and then id and probeId in exactly the order writeToParcel writes
     * them.
     */
    protected DeviceSensor(Parcel in) {
        sensorType = in.readString();
        name = in.readString();
        pn = in.readString();
        sn = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        probeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor;
     * newArray only allocates an array of the requested size with every slot null.
     */
    public static final Creator<DeviceSensor> CREATOR = new Creator<DeviceSensor>() {
        @Override
        public DeviceSensor createFromParcel(Parcel in) {
            return new DeviceSensor(in);
        }

        @Override
        public DeviceSensor[] newArray(int size) {
            return new DeviceSensor[size];
        }
    };

    /**
     * Because the class implements Cloneable, Object.clone does not throw here and returns a
     * shallow copy; sharing the Integer and String fields is harmless since those objects are
     * immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Creates a sensor locally: probeId starts at 1, while id, pn and sn stay null until set.
     */
    public DeviceSensor(String sensorType, String name) {
        this.sensorType = sensorType;
        this.name = name;
        this.probeId = 1;
    }

    /**
     * writeValue stores a type tag before each Integer, so a null id or probeId survives the trip;
     * this order must match the Parcel constructor's reads, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorType);
        dest.writeString(name);
        dest.writeString(pn);
        dest.writeString(sn);
        dest.writeValue(id);
        dest.writeValue(probeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DeviceSensor id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public DeviceSensor sensorType(String sensorType) {
        this.sensorType = sensorType;
        return this;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public DeviceSensor name(String name) {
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

    public DeviceSensor probeId(Integer probeId) {
        this.probeId = probeId;
        return this;
    }

    public Integer getProbeId() {
        return probeId;
    }

    public void setProbeId(Integer probeId) {
        this.probeId = probeId;
    }

    public DeviceSensor pn(String pn) {
        this.pn = pn;
        return this;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public DeviceSensor sn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * Builds the model label by string concatenation, e.g. pn X1 gives 型号：X1; a null pn shows as
     * the text null after the prefix.
     */
    public String disPn() {
        return "型号：" + getPn();
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Display code reads the sensor type string, e.g. PH_SENSOR, as the type code.
     */
    @Override
    public String getTypeCode() {
        return sensorType;
    }

    /**
     * Sensors carry no status, time or remarks, so these three view methods return null and
     * callers must handle that.
     */
    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public String getRemarks() {
        return null;
    }
}
