/*
 * Wraps a list of ElectricityStatsBean together with the device id, relay id and price text that
 * apply to all of them. Plain getters and setters with no checks.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

public class ElectricityStatsResponse {

    private int deviceId;
    private String electricityPrice;
    private int relayId;
    /**
     * Null until setStats is called; each element carries its own statsDate and totals.
     */
    private List<ElectricityStatsBean> stats;

    public String getElectricityPrice() {
        return electricityPrice;
    }

    public void setElectricityPrice(String electricityPrice) {
        this.electricityPrice = electricityPrice;
    }

    public List<ElectricityStatsBean> getStats() {
        return stats;
    }

    public void setStats(List<ElectricityStatsBean> stats) {
        this.stats = stats;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getRelayId() {
        return relayId;
    }

    public void setRelayId(int relayId) {
        this.relayId = relayId;
    }
}
