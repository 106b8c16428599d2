package com.tellaza.cn.mqtt;

import com.google.gson.JsonElement;

/**
 * Envelope of every device message on M/&lt;deviceId&gt;: {"name": "device_sensor", "deviceId": 12,
 * "data": {...}}. The name tells which event class the data object is read as.
 */
public class MQTTResponseBean {
    private String name;
    private int deviceId;
    /**
     * data is kept as a raw JsonElement so it can be read as the event class that name selects.
     */
    private JsonElement data;

    public String getName() {
        return name;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public JsonElement getData() {
        return data;
    }
}
