package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * A sensor that can be fitted to a device model (queried by the model's pn); type is the sensor
 * type code, pn the part number of the fitted sensor.
 */
public class EquipSensor {
    /**
     * Every field stays null when the JSON omits it; check id before unboxing it.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    /**
     * pn belongs to the fitted sensor, not to the device model used in the query.
     */
    @SerializedName("pn")
    private String pn = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
