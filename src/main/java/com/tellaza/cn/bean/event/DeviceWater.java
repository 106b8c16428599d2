package com.tellaza.cn.bean.event;

import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

/**
 * The device of a pond with the latest readings of its water probe (the WaterParameterBean fields
 * inherited from DeviceBean); status is the online status of the device ("ON" when online).
 */
public class DeviceWater extends PondDeviceListResponse.DeviceBean {

    /**
     * Id of the device.
     */
    private int id;
    /**
     * pondId and deviceId are boxed and may be null, while id and probeId read as 0 when absent.
     */
    private Integer pondId;
    private Integer deviceId;
    private int probeId;
    /**
     * May be null, so test it as "ON".equals(status); any other value counts as not online.
     */
    private String status;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public int getProbeId() {
        return probeId;
    }

    public void setProbeId(int probeId) {
        this.probeId = probeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
