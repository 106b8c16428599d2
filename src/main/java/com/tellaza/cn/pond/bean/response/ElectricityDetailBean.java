/*
 * Models electricity use for one device relay: a unit price kept as text and a list of equipment
 * entries. Each entry holds consumption and power as text, a position, a total duration, and
 * on/off periods, both for a single day (data) and grouped by day (dataList). DataBean records one
 * period with a duration and its online and offline times.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.ArrayList;
import java.util.List;

public class ElectricityDetailBean {
    /**
     * deviceId : 291
     * electricityPrice : 0.98 电价
     * equipmentAction : [{"electricity":"3.2","kw":"6050.0","position":1,"totalDuration":246,
     * <p>
     * data:[{duration: 0.02, offlineTime: "2021-09-06 08:10:25", onlineTime: "2021-09-06 08:06:25"},...]
     * "data123":[[{duration: 0.02, offlineTime: "2021-09-06 08:10:25", onlineTime: "2021-09-06 08:06:25"},{duration: 0.02, offlineTime: "2021-09-06 08:10:25", onlineTime: "2021-09-06 08:06:25"},...]]
     * }]
     * relayId : 1273
     */

    private int deviceId;
    private int relayId;
    /**
     * Kept as a String, so any cost arithmetic needs parsing first, e.g. "0.98" multiplied by an
     * electricity value.
     */
    private String electricityPrice;//电价
    /**
     * Null until set; each element describes one piece of equipment and its periods.
     */
    private List<EquipmentActionBean> equipmentAction;

    public String getElectricityPrice() {
        return electricityPrice;
    }

    public void setElectricityPrice(String electricityPrice) {
        this.electricityPrice = electricityPrice;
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

    public List<EquipmentActionBean> getEquipmentAction() {
        return equipmentAction;
    }

    public void setEquipmentAction(List<EquipmentActionBean> equipmentAction) {
        this.equipmentAction = equipmentAction;
    }

    /**
     * One piece of equipment on the relay; data and dataList are separate fields, and nothing here
     * keeps them in step.
     */
    public static class EquipmentActionBean {
        /**
         * electricity : 3.2 电量
         * kw : 6050.0
         * position : 1 设备位置
         * totalDuration : 246 总时长/min
         * "dataList":[
         * [{duration: 0.02, offlineTime: "2021-09-06 08:10:25", onlineTime: "2021-09-06 08:06:25"},{duration: 0.02, offlineTime: "2021-09-06 08:10:25", onlineTime: "2021-09-06 08:06:25"},...]}
         */
        //一天中的时间数据
        private List<DataBean> data;
        //多天数据，其中List<DataBean>为一天
        private ArrayList<ArrayList<DataBean>> dataList;
        /**
         * Electricity and kw are text, as in the sample values "3.2" and "6050.0", so they need
         * parsing before any sum.
         */
        private String electricity;
        private String kw;
        /**
         * Position of the equipment as an int, 0 until set.
         */
        private int position;
        private int totalDuration;


        /**
         * Each inner list is one day's periods, so dataList.get(0) holds the first day's entries
         * in the order they were added.
         */
        public ArrayList<ArrayList<DataBean>> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<ArrayList<DataBean>> dataList) {
            this.dataList = dataList;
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

        public int getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One period between an online time and an offline time, with its duration stored as an
         * int.
         */
        public static class DataBean {
            /**
             * duration : 0.02
             * offlineTime : 2021-09-06 08:10:25
             * onlineTime : 2021-09-06 08:06:25
             */
            private int duration;
            private String offlineTime;
            private String onlineTime;

            /**
             * Full form, with both ends of the period.
             */
            public DataBean(int duration, String offlineTime, String onlineTime) {
                this.duration = duration;
                this.offlineTime = offlineTime;
                this.onlineTime = onlineTime;
            }

            /**
             * Leaves offlineTime null, so callers that read it must handle that case.
             */
            public DataBean(int duration, String onlineTime) {
                this.duration = duration;
                this.onlineTime = onlineTime;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getOfflineTime() {
                return offlineTime;
            }

            public void setOfflineTime(String offlineTime) {
                this.offlineTime = offlineTime;
            }

            public String getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }
        }
    }
}
