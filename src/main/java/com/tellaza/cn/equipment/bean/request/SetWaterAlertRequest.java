/*
 * Carries water alert settings for one device probe. The nested AlertRequest holds one
 * AlertDetailRequest each for oxygen, pH, temperature and chlorophyll, plus a repeat interval in
 * hours. Each detail has an enable flag and min and max bounds kept as strings.
 */
package com.tellaza.cn.equipment.bean.request;

public class SetWaterAlertRequest {

    private Integer deviceId;
    private Integer probeId;
    /**
     * Null until set; the getter returns the same object, so edits through it change this request.
     */
    private AlertRequest deviceControlJobReq;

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

    public AlertRequest getDeviceControlJobReq() {
        return deviceControlJobReq;
    }

    public void setDeviceControlJobReq(AlertRequest deviceControlJobReq) {
        this.deviceControlJobReq = deviceControlJobReq;
    }

    /**
     * Any of the four details left unset stays null.
     */
    public static class AlertRequest {
        private AlertDetailRequest oxygen;
        private AlertDetailRequest ph;
        private AlertDetailRequest temperature;

        private AlertDetailRequest chlorophyll;

        /**
         * A primitive int, so it reads as 0 when never set.
         */
        private int intervalHour;//重复报警小时

        public int getIntervalHour() {
            return intervalHour;
        }

        public void setIntervalHour(int intervalHour) {
            this.intervalHour = intervalHour;
        }

        public AlertDetailRequest getOxygen() {
            return oxygen;
        }

        public void setOxygen(AlertDetailRequest oxygen) {
            this.oxygen = oxygen;
        }

        public AlertDetailRequest getPh() {
            return ph;
        }

        public void setPh(AlertDetailRequest ph) {
            this.ph = ph;
        }

        public AlertDetailRequest getTemperature() {
            return temperature;
        }

        public void setTemperature(AlertDetailRequest temperature) {
            this.temperature = temperature;
        }

        public AlertDetailRequest getChlorophyll() {
            return chlorophyll;
        }

        public void setChlorophyll(AlertDetailRequest chlorophyll) {
            this.chlorophyll = chlorophyll;
        }
    }

    /**
     * min and max are strings, so this class does no numeric parsing or range check; enable
     * defaults to false.
     */
    public  static class AlertDetailRequest{
        private boolean enable;
        private String min;
        private String max;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
