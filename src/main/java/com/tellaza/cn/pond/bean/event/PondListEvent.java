package com.tellaza.cn.pond.bean.event;

import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

import java.util.List;

/**
 * A row of the pond list (built from the cached PondInfoEvent by MemoryData): the pond, its device
 * counts, the water readings of its device with the device's online status, and unread alarms.
 */
public class PondListEvent {

    /**
     * Boxed, so a row built without a pond id keeps null; compare ids with equals, not ==.
     */
    private Integer id;
    private String name;
    private String pinyinName;
    private boolean star;
    /**
     * Online status of the pond's device, "ON" when online.
     */
    private String status;
    /**
     * Number of unread alarms; null when unknown.
     */
    private Integer alertMessage;
    private List<Integer> deviceIds;
    /**
     * Both counts are primitives and read 0 until set, so a row never filled shows zero devices
     * rather than unknown.
     */
    private int deviceNumber;
    private int onlineNumber;
    /**
     * Null until set; each entry formats its own display text through displayText().
     */
    private List<PondDeviceListResponse.WaterParameterBean> waterDataList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Check for null before unboxing; null here means the count is unknown.
     */
    public Integer getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(Integer alertMessage) {
        this.alertMessage = alertMessage;
    }

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public List<PondDeviceListResponse.WaterParameterBean> getWaterDataList() {
        return waterDataList;
    }

    public void setWaterDataList(List<PondDeviceListResponse.WaterParameterBean> waterDataList) {
        this.waterDataList = waterDataList;
    }
}
