/*
 * Groups DeviceType entries by sensor kind, one list per kind, and Gson fills each list from the
 * JSON key with the same upper-case name. All six kinds follow one pattern: a fluent setter that
 * replaces the list, an add method that creates the list on first use, and a plain getter and
 * setter. A kind whose key is missing from the JSON stays null, so readers must check for null
 * before iterating.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeDictionary {
    // 溶解氧传感器
    @SerializedName("OXY_SENSOR")
    private List<DeviceType> OXY_SENSOR = null;
    // PH传感器
    @SerializedName("PH_SENSOR")
    private List<DeviceType> PH_SENSOR = null;
    // ORP传感器
    @SerializedName("ORP_SENSOR")
    private List<DeviceType> ORP_SENSOR = null;
    // 叶绿素传感器
    @SerializedName("CHLOROPHYLL_SENSOR")
    private List<DeviceType> CHLOROPHYLL_SENSOR = null;
    // 电导传感器
    @SerializedName("CONDUCTIVITY_SENSOR")
    private List<DeviceType> CONDUCTIVITY_SENSOR = null;
    // 盐度传感器
    @SerializedName("SALINITY_SENSOR")
    private List<DeviceType> SALINITY_SENSOR = null;

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes show up here;
     * passing null clears the kind.
     */
    public DeviceTypeDictionary OXY_SENSOR(List<DeviceType> OXYSENSOR) {
        this.OXY_SENSOR = OXYSENSOR;
        return this;
    }

    /**
     * Creates an ArrayList only while the field is still null. After a fluent setter, the item
     * goes into the caller's list, which must then accept add.
     */
    public DeviceTypeDictionary addOXYSENSORItem(DeviceType oXYSENSORItem) {
        if (this.OXY_SENSOR == null) {
            this.OXY_SENSOR = new ArrayList<DeviceType>();
        }
        this.OXY_SENSOR.add(oXYSENSORItem);
        return this;
    }

    /**
     * Getter and setter names drop the underscore in the field name, e.g. getOXYSENSOR for
     * OXY_SENSOR. The getter returns the stored list, so edits to it change the dictionary.
     */
    public List<DeviceType> getOXYSENSOR() {
        return OXY_SENSOR;
    }

    public void setOXYSENSOR(List<DeviceType> OXY_SENSOR) {
        this.OXY_SENSOR = OXY_SENSOR;
    }

    public DeviceTypeDictionary PH_SENSOR(List<DeviceType> PHSENSOR) {
        this.PH_SENSOR = PHSENSOR;
        return this;
    }

    /**
     * Uses the same lazy creation as the OXY_SENSOR list. Duplicates are not checked, so adding
     * one entry twice stores it twice.
     */
    public DeviceTypeDictionary addPHSENSORItem(DeviceType pHSENSORItem) {
        if (this.PH_SENSOR == null) {
            this.PH_SENSOR = new ArrayList<DeviceType>();
        }
        this.PH_SENSOR.add(pHSENSORItem);
        return this;
    }

    public List<DeviceType> getPHSENSOR() {
        return PH_SENSOR;
    }

    public void setPHSENSOR(List<DeviceType> PH_SENSOR) {
        this.PH_SENSOR = PH_SENSOR;
    }

    public DeviceTypeDictionary ORP_SENSOR(List<DeviceType> ORPSENSOR) {
        this.ORP_SENSOR = ORPSENSOR;
        return this;
    }

    public DeviceTypeDictionary addORPSENSORItem(DeviceType oRPSENSORItem) {
        if (this.ORP_SENSOR == null) {
            this.ORP_SENSOR = new ArrayList<DeviceType>();
        }
        this.ORP_SENSOR.add(oRPSENSORItem);
        return this;
    }

    public List<DeviceType> getORPSENSOR() {
        return ORP_SENSOR;
    }

    public void setORPSENSOR(List<DeviceType> ORP_SENSOR) {
        this.ORP_SENSOR = ORP_SENSOR;
    }

    public DeviceTypeDictionary CHLOROPHYLL_SENSOR(List<DeviceType> CHLOROPHYLLSENSOR) {
        this.CHLOROPHYLL_SENSOR = CHLOROPHYLLSENSOR;
        return this;
    }

    /**
     * The list keeps insertion order, so entries come back from the getter in the order they were
     * added.
     */
    public DeviceTypeDictionary addCHLOROPHYLLSENSORItem(DeviceType cHLOROPHYLLSENSORItem) {
        if (this.CHLOROPHYLL_SENSOR == null) {
            this.CHLOROPHYLL_SENSOR = new ArrayList<DeviceType>();
        }
        this.CHLOROPHYLL_SENSOR.add(cHLOROPHYLLSENSORItem);
        return this;
    }

    public List<DeviceType> getCHLOROPHYLLSENSOR() {
        return CHLOROPHYLL_SENSOR;
    }

    public void setCHLOROPHYLLSENSOR(List<DeviceType> CHLOROPHYLL_SENSOR) {
        this.CHLOROPHYLL_SENSOR = CHLOROPHYLL_SENSOR;
    }

    public DeviceTypeDictionary CONDUCTIVITY_SENSOR(List<DeviceType> CONDUCTIVITYSENSOR) {
        this.CONDUCTIVITY_SENSOR = CONDUCTIVITYSENSOR;
        return this;
    }

    public DeviceTypeDictionary addCONDUCTIVITYSENSORItem(DeviceType cONDUCTIVITYSENSORItem) {
        if (this.CONDUCTIVITY_SENSOR == null) {
            this.CONDUCTIVITY_SENSOR = new ArrayList<DeviceType>();
        }
        this.CONDUCTIVITY_SENSOR.add(cONDUCTIVITYSENSORItem);
        return this;
    }

    public List<DeviceType> getCONDUCTIVITYSENSOR() {
        return CONDUCTIVITY_SENSOR;
    }

    public void setCONDUCTIVITYSENSOR(List<DeviceType> CONDUCTIVITY_SENSOR) {
        this.CONDUCTIVITY_SENSOR = CONDUCTIVITY_SENSOR;
    }

    public DeviceTypeDictionary SALINITY_SENSOR(List<DeviceType> SALINITYSENSOR) {
        this.SALINITY_SENSOR = SALINITYSENSOR;
        return this;
    }

    /**
     * Each add method returns this, so items can be chained; e.g.
     * addSALINITYSENSORItem(a).addSALINITYSENSORItem(b) leaves a list of two.
     */
    public DeviceTypeDictionary addSALINITYSENSORItem(DeviceType sALINITYSENSORItem) {
        if (this.SALINITY_SENSOR == null) {
            this.SALINITY_SENSOR = new ArrayList<DeviceType>();
        }
        this.SALINITY_SENSOR.add(sALINITYSENSORItem);
        return this;
    }

    public List<DeviceType> getSALINITYSENSOR() {
        return SALINITY_SENSOR;
    }

    /**
     * Setting null makes the getter return null again, and the next add starts a new empty list.
     */
    public void setSALINITYSENSOR(List<DeviceType> SALINITY_SENSOR) {
        this.SALINITY_SENSOR = SALINITY_SENSOR;
    }
}
