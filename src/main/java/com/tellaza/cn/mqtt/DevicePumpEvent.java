package com.tellaza.cn.mqtt;

/**
 * Data of a "device_l6_status" message: the state of the device's cleaning unit, 1 when it is
 * broken, any other value when it works.
 */
public class DevicePumpEvent {
    private int deviceStatus;

    /**
     * Only 1 means broken. Every other value, 0 included, means the unit works.
     */
    public int getDeviceStatus() {
        return deviceStatus;
    }
}
