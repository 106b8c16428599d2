package com.tellaza.cn.mqtt;

import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;
import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

import java.util.List;

/**
 * Data of a "device_sensor" message: the new readings of one probe (probeId) of device id, one
 * water parameter object {value, probeStatus, dataStatus} per measured parameter, plus the states
 * of the probe's cleaning pump and air pump when the device has them.
 */
public class SensorDataEvent extends PondDeviceListResponse.DeviceBean {
    /**
     * id is the device id, and together with probeId it picks which probe's readings to replace.
     */
    private int id;
    private int probeId;
    /**
     * Both pump lists stay null when the device has no such pumps.
     */
    private List<PondAllDetailResponse.PumpResponse> pump;
    private List<PondAllDetailResponse.AirPumpResponse> airPump;

    public int getId() {
        return id;
    }

    public int getProbeId() {
        return probeId;
    }

    public List<PondAllDetailResponse.PumpResponse> getPump() {
        return pump;
    }

    public List<PondAllDetailResponse.AirPumpResponse> getAirPump() {
        return airPump;
    }
}
