/*
 * Holds a request that names one pump of a probe by device, probe and channel, with the wanted
 * state as text.
 */
package com.tellaza.cn.pond.bean.request;

/**
 * Switches a cleaning pump of a probe ON or OFF.
 */
public class OperationPumpRequest {

    /**
     * All ids are primitives, so an id that is never set reads as 0 rather than null.
     */
    private int deviceId;
    private int probeId;
    private int channel;
    private String status;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getProbeId() {
        return probeId;
    }

    public void setProbeId(int probeId) {
        this.probeId = probeId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
