/*
 * Extends DeviceWater with a list of pump entries that Gson fills from the pump key; the list
 * stays null until it is set or addPumpItem creates it.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceWaterAndPump extends DeviceWater{
    @SerializedName("pump")
    private List<DeviceWaterPump> pump = null;

    public DeviceWaterAndPump pump(List<DeviceWaterPump> pump) {
        this.pump = pump;
        return this;
    }

    /**
     * Returns this so pumps can be chained; the list keeps insertion order.
     */
    public DeviceWaterAndPump addPumpItem(DeviceWaterPump pumpItem) {
        if (this.pump == null) {
            this.pump = new ArrayList<DeviceWaterPump>();
        }
        this.pump.add(pumpItem);
        return this;
    }

    public List<DeviceWaterPump> getPump() {
        return pump;
    }

    public void setPump(List<DeviceWaterPump> pump) {
        this.pump = pump;
    }
}
