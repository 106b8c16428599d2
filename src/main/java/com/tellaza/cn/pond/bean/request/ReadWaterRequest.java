/*
 * Names one probe on one device by their int ids with plain accessors; both are 0 until set.
 */
package com.tellaza.cn.pond.bean.request;

public class ReadWaterRequest {

    /**
     * deviceId : 231
     * probeId : 79
     */

    private int deviceId;
    private int probeId;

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
}
