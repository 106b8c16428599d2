/*
 * Carries a salinity setting for one device probe: deviceId and probeId at the top level, with the
 * value wrapped in a nested DeviceVersionsReq object.
 */
package com.tellaza.cn.equipment.bean.request;

public class SetSalinityRequest {


    /**
     * Null until set; the getter returns this same object, so changes made through it alter the
     * request.
     */
    private DeviceVersionsReq deviceVersionsReq;

    private Integer deviceId;//设备id
    private Integer probeId;//传感器id

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getProbeId() {
        return probeId;
    }

    public void setProbeId(Integer probeId) {
        this.probeId = probeId;
    }

    public DeviceVersionsReq getDeviceVersionsReq() {
        return deviceVersionsReq;
    }

    public void setDeviceVersionsReq(DeviceVersionsReq deviceVersionsReq) {
        this.deviceVersionsReq = deviceVersionsReq;
    }

    /**
     * Wrapper holding the salinity as a nullable Integer, so only whole numbers fit.
     */
    public static class DeviceVersionsReq {
        private Integer value;//盐度

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
