package com.tellaza.cn.patrol.bean.response;

import java.util.List;

/**
 * State of a weighing feeding machine: the weight in the hopper (valid when weighStatus is 1),
 * today's fed amount in kg, whether an oxygen sensor is fitted (1) and the recent feeding runs.
 */
public class DeviceStatusResponse {

    /**
     * Weights arrive as text and are shown as given. currentWeigh is meaningful only when
     * weighStatus is 1.
     */
    private String currentWeigh;
    private String todayFeed;
    /**
     * 1 means the hopper weight is valid. Any other value, 0 when the field is absent, means it is
     * not.
     */
    private int weighStatus;
    /**
     * 1 when an oxygen sensor is fitted, and 0 also when the field is absent.
     */
    private int isOxygenSensor;
    private Equipment equipment;
    /**
     * This is null when the reply has no feeding list.
     */
    private List<FeedingRecord> feedingList;

    public String getCurrentWeigh() {
        return currentWeigh;
    }

    public void setCurrentWeigh(String currentWeigh) {
        this.currentWeigh = currentWeigh;
    }

    public String getTodayFeed() {
        return todayFeed;
    }

    public void setTodayFeed(String todayFeed) {
        this.todayFeed = todayFeed;
    }

    public int getWeighStatus() {
        return weighStatus;
    }

    public void setWeighStatus(int weighStatus) {
        this.weighStatus = weighStatus;
    }

    public int getIsOxygenSensor() {
        return isOxygenSensor;
    }

    public void setIsOxygenSensor(int isOxygenSensor) {
        this.isOxygenSensor = isOxygenSensor;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public List<FeedingRecord> getFeedingList() {
        return feedingList;
    }

    public void setFeedingList(List<FeedingRecord> feedingList) {
        this.feedingList = feedingList;
    }

    /**
     * The feeding machine's relay channel; duration (minutes) is set before a switch request is
     * sent and is not part of the reply.
     */
    public static class Equipment {
        /**
         * deviceId, probeId and channel together identify the relay channel.
         */
        private int deviceId;
        private int probeId;
        private int channel;
        private String name;
        private String status;
        private boolean onButton;
        /**
         * The caller fills duration in before a switch request; parsing a reply leaves it 0.
         */
        public int duration;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public int getProbeId() {
            return probeId;
        }

        public void setProbeId(int probeId) {
            this.probeId = probeId;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isOnButton() {
            return onButton;
        }

        public void setOnButton(boolean onButton) {
            this.onButton = onButton;
        }
    }

    /**
     * One feeding run: start time, fed weight and how many minutes it ran.
     */
    public static class FeedingRecord {
        /**
         * This is public and read directly; it holds the run's start time as text.
         */
        public String recordTimeStr;
        private String weighStr;
        /**
         * The run length in minutes, 0 when the field is absent.
         */
        private int totalTime;

        public String getWeighStr() {
            return weighStr;
        }

        public void setWeighStr(String weighStr) {
            this.weighStr = weighStr;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }
}
