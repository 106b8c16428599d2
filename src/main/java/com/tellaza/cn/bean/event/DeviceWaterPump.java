/*
 * Describes one pump's state as parsed by Gson: a numeric running status, plus broken and leakage
 * statuses kept as raw strings.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

public class DeviceWaterPump {
    // 工作状态0：停机，1：运行
    @SerializedName("status")
    private Integer status = null;
    /**
     * The JSON key is snake_case and the field is camelCase, and only this annotation links them,
     * so changing the key string stops that value from being parsed.
     */
    @SerializedName("broken_status")
    private String brokenStatus = null;
    // leakage_status
    @SerializedName("leakage_status")
    private String leakageStatus = null;

    /**
     * Fluent setters return this for chaining; an unset status stays null, not 0.
     */
    public DeviceWaterPump status(Integer status) {
        this.status = status;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public DeviceWaterPump brokenStatus(String brokenStatus) {
        this.brokenStatus = brokenStatus;
        return this;
    }

    public String getBrokenStatus() {
        return brokenStatus;
    }

    public void setBrokenStatus(String brokenStatus) {
        this.brokenStatus = brokenStatus;
    }

    public DeviceWaterPump leakageStatus(String leakageStatus) {
        this.leakageStatus = leakageStatus;
        return this;
    }

    public String getLeakageStatus() {
        return leakageStatus;
    }

    public void setLeakageStatus(String leakageStatus) {
        this.leakageStatus = leakageStatus;
    }
}
