package com.tellaza.cn.mqtt;

/**
 * Data of a "device_online" or "device_offline" message: handleStatus is the device's new status,
 * "ON" or "OFF".
 */
public class OnlineDataEvent {
    private String handleStatus;

    /**
     * This is null when the message carried no handleStatus, so compare with "ON" and "OFF" as
     * text.
     */
    public String getHandleStatus() {
        return handleStatus;
    }
}
