/*
 * Carries one measured value and two status flags, which Gson fills from the value, probeStatus
 * and dataStatus keys.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DeviceWaterModel {
    // 数值
    @SerializedName("value")
    private BigDecimal value = null;
    // 探针状态 0:探针未接 1:探针已接
    @SerializedName("probeStatus")
    private Integer probeStatus = null;
    // 1 数据是有效值，0 数据是默认或无效值
    @SerializedName("dataStatus")
    private Integer dataStatus = null;

    /**
     * BigDecimal keeps the decimal digits as parsed instead of rounding them to a binary double.
     * All three fields are boxed and stay null when the JSON omits them.
     */
    public DeviceWaterModel value(BigDecimal value) {
        this.value = value;
        return this;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public DeviceWaterModel probeStatus(Integer probeStatus) {
        this.probeStatus = probeStatus;
        return this;
    }

    public Integer getProbeStatus() {
        return probeStatus;
    }

    public void setProbeStatus(Integer probeStatus) {
        this.probeStatus = probeStatus;
    }

    public DeviceWaterModel dataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
        return this;
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }
}
