/*
 * Pairs an EquipSensor with a check flag, so each item in a list of sensors can carry its own
 * selected state beside the sensor object.
 */
package com.tellaza.cn.equipment.bean;

import com.tellaza.cn.bean.event.EquipSensor;

public class PackDeviceSensor {

    private EquipSensor sensorBean;
    private boolean isCheck;

    public PackDeviceSensor() {
    }

    /**
     * isCheck keeps the boolean default, false.
     */
    public PackDeviceSensor(EquipSensor sensorBean) {
        this.sensorBean = sensorBean;
    }

    public PackDeviceSensor(EquipSensor sensorBean, boolean isCheck) {
        this.sensorBean = sensorBean;
        this.isCheck = isCheck;
    }

    public EquipSensor getSensorBean() {
        return sensorBean;
    }

    public void setSensorBean(EquipSensor sensorBean) {
        this.sensorBean = sensorBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
