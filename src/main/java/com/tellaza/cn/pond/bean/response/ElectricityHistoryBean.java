/*
 * Holds a device's electricity history as plain fields with getters and setters: a device id, a
 * relay id, a price kept as text and a list of nested detail entries. Nothing here computes or
 * checks values; each setter stores exactly what it is given.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

public class ElectricityHistoryBean {

    private int deviceId;
    /**
     * Stored as a String, not a number, so any arithmetic on the price needs parsing by the
     * caller.
     */
    private String electricityPrice;
    private int relayId;
    /**
     * Stays null until setHisDetail is called, so readers must handle a null list as well as an
     * empty one.
     */
    private List<HisDetailBean> hisDetail;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getElectricityPrice() {
        return electricityPrice;
    }

    public void setElectricityPrice(String electricityPrice) {
        this.electricityPrice = electricityPrice;
    }

    public int getRelayId() {
        return relayId;
    }

    public void setRelayId(int relayId) {
        this.relayId = relayId;
    }

    public List<HisDetailBean> getHisDetail() {
        return hisDetail;
    }

    public void setHisDetail(List<HisDetailBean> hisDetail) {
        this.hisDetail = hisDetail;
    }

    /**
     * One entry of the history list; it has the same duration, durationVal, electricity, kw and
     * position fields as ElectricityStatsBean.DetailsBean, plus electricityPower and hisDate.
     */
    public static class HisDetailBean {

        private int duration;
        /**
         * A String kept beside the int duration; neither value is derived from the other here, so
         * each must be set on its own.
         */
        private String durationVal;
        private String electricity;
        private String electricityPower;
        private String hisDate;
        private String kw;
        /**
         * A plain int with no range check, and 0 until it is set.
         */
        private int position;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getDurationVal() {
            return durationVal;
        }

        public void setDurationVal(String durationVal) {
            this.durationVal = durationVal;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getElectricityPower() {
            return electricityPower;
        }

        public void setElectricityPower(String electricityPower) {
            this.electricityPower = electricityPower;
        }

        public String getHisDate() {
            return hisDate;
        }

        public void setHisDate(String hisDate) {
            this.hisDate = hisDate;
        }

        public String getKw() {
            return kw;
        }

        public void setKw(String kw) {
            this.kw = kw;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
