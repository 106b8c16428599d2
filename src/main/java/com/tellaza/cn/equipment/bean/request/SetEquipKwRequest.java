/*
 * Holds the device id, channel and kW for a set-power request. The constructor fills all three and
 * the setters allow later changes, with no range check on any of them.
 */
package com.tellaza.cn.equipment.bean.request;

/**
 * Sets the rated power (kW) of the equipment on a channel of a device.
 */
public class SetEquipKwRequest {

    private int deviceId;
    private int channel;
    /**
     * A double, so a fractional rating such as 1.5 is kept as given.
     */
    private double kw;

    public SetEquipKwRequest(int deviceId, int channel, double kw) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.kw = kw;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public double getKw() {
        return kw;
    }

    public void setKw(double kw) {
        this.kw = kw;
    }
}
