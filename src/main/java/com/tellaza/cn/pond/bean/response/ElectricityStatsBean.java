/*
 * Holds electricity statistics for one statsDate: totals for duration and electricity, an
 * electricityPower text and a list of nested detail entries. Only fields with getters and setters;
 * no totals are summed from the details, so totalDuration and the details' durations can disagree
 * unless the producer keeps them in step.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

public class ElectricityStatsBean {

    private String electricityPower;
    private String statsDate;
    /**
     * An int total kept apart from the String totalDurationVal; both are set separately and never
     * checked against each other.
     */
    private int totalDuration;
    private String totalDurationVal;
    /**
     * Kept as text like the other amounts here, so it must be parsed before any sums are taken.
     */
    private String totalElectricity;
    /**
     * Null until setDetails is called; the getter hands back the same list object, so changes to
     * it show up in this bean.
     */
    private List<DetailsBean> details;

    public String getElectricityPower() {
        return electricityPower;
    }

    public void setElectricityPower(String electricityPower) {
        this.electricityPower = electricityPower;
    }

    public String getStatsDate() {
        return statsDate;
    }

    public void setStatsDate(String statsDate) {
        this.statsDate = statsDate;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getTotalDurationVal() {
        return totalDurationVal;
    }

    public void setTotalDurationVal(String totalDurationVal) {
        this.totalDurationVal = totalDurationVal;
    }

    public String getTotalElectricity() {
        return totalElectricity;
    }

    public void setTotalElectricity(String totalElectricity) {
        this.totalElectricity = totalElectricity;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * A detail entry with the same fields as ElectricityHistoryBean.HisDetailBean except
     * electricityPower and hisDate; the two classes share no type, so values must be copied field
     * by field between them.
     */
    public static class DetailsBean {

        private int duration;
        private String durationVal;
        private String electricity;
        private String kw;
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
