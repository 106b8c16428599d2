package com.tellaza.cn.mqtt;

import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;

import java.util.List;

/**
 * Data of a "device_relay" message: the relay channels of device id whose state changed, each
 * with probeId, channel, status (ON, OFF, BROKEN...), time, tip and onButton.
 */
public class RelayDataEvent {
    private int id;
    /**
     * The list holds only the channels whose state changed, not every channel, and is null when
     * absent.
     */
    private List<PondAllDetailResponse.EquipmentResponse> equipments;

    public int getId() {
        return id;
    }

    public List<PondAllDetailResponse.EquipmentResponse> getEquipments() {
        return equipments;
    }
}
