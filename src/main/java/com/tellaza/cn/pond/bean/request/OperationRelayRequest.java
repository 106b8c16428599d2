/*
 * Holds a request that names a relay channel by device, relay and channel, with the wanted state
 * and a running time.
 */
package com.tellaza.cn.pond.bean.request;

/**
 * Switches a relay channel ON or OFF; channel is the channel bit (ChannelUtils), duration the
 * running time in minutes.
 */
public class OperationRelayRequest {

    /**
     * Every field is boxed, so any of them can stay null when it is not set; callers fill only
     * what the chosen action needs.
     */
    private Integer deviceId;
    private Integer relayId;
    private Integer channel;
    private String status;
    private Integer duration;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getRelayId() {
        return relayId;
    }

    public void setRelayId(Integer relayId) {
        this.relayId = relayId;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
