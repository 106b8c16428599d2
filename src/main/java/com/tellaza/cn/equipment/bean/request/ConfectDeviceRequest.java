/*
 * Carries an id together with lists of DeviceSensor and FarmingEquipment entries. The setters
 * store the lists as given and the getters return them, so caller and request share the same list
 * objects.
 */
package com.tellaza.cn.equipment.bean.request;

import com.tellaza.cn.bean.event.DeviceSensor;
import com.tellaza.cn.bean.event.FarmingEquipment;

import java.util.List;

public class ConfectDeviceRequest {

    /**
     * A primitive int, so it is 0 when never set.
     */
    private int id;

    //传感器
    private List<DeviceSensor> sensors;
    //设备
    private List<FarmingEquipment> equipments;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<DeviceSensor> getSensors() {
        return sensors;
    }

    public void setSensors(List<DeviceSensor> sensors) {
        this.sensors = sensors;
    }

    public List<FarmingEquipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<FarmingEquipment> equipments) {
        this.equipments = equipments;
    }
}
