/*
 * Maps one JSON object with the keys "value" and "time" through Gson; the fluent value and time
 * methods return this for chaining, while the plain setters change the same fields without
 * returning anything.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One point of a water time series: the reading and the time it was taken.
 */
public class DeviceWaterWithTime {
    /**
     * BigDecimal keeps the decimal digits of the reading as sent, without the rounding a double
     * would add.
     */
    @SerializedName("value")
    private BigDecimal value = null;

    /**
     * Kept as the server's text; nothing in this class parses it.
     */
    @SerializedName("time")
    private String time = null;

    public DeviceWaterWithTime value(BigDecimal value) {
        this.value = value;
        return this;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public DeviceWaterWithTime time(String time) {
        this.time = time;
        return this;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
