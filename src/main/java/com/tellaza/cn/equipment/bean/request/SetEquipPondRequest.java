/*
 * Pairs a device id with a pond id; both are primitive ints, so an unset one reads as 0 rather
 * than null.
 */
package com.tellaza.cn.equipment.bean.request;

public class SetEquipPondRequest {

    private int deviceId;
    private int pondId;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }
}
