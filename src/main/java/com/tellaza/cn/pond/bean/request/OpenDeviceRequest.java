/*
 * Carries a command for one device relay as public fields: device id, relay id, status text and
 * channel.
 */
package com.tellaza.cn.pond.bean.request;

public class OpenDeviceRequest {

    /**
     * deviceId : 195
     * relayId : r4
     * status : ON
     */

    public int deviceId;
    public String relayId;
    public String status;
    public String channel;
    /**
     * Not set by the constructor, so it stays 0 unless assigned directly.
     */
    public int duration;

    public OpenDeviceRequest(int deviceId, String relayId, String status, String channel) {
        this.deviceId = deviceId;
        this.relayId = relayId;
        this.status = status;
        this.channel = channel;
    }

}
