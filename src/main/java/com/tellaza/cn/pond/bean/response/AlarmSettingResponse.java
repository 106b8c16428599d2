/*
 * Models the alarm settings for one alert phone as a tree: the phone's id and name, a list of
 * devices, each device's alert switches and hardware flags, and its water alerts. Each water alert
 * holds an interval, a probe id and four threshold entries, one each for chlorophyll, oxygen, ph
 * and temperature. Each threshold holds an on/off flag with min and max kept as text.
 * AlarmSettingRequest extends this class, so the same tree is sent back together with a pond id.
 * The nested types are static, so they can be created without an outer instance.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

public class AlarmSettingResponse {
    /**
     * alertPhoneId : 1
     * alertPhoneName : 等哈VB一班BV
     * devices : [{"enable":true,"enableAlert":true,"enableEquipmentAlert":true,"enableOfflineAlert":true,
     * "enableProbeAlert":true,"hasProbe":true,"id":1232,"name":"夏","waterAlert":[{"intervalHour":2,
     * "probeId":5650,"chlorophyll":{"enable":true,"max":"10","min":"0"},"oxygen":{"enable":true,"max":"7","min":"0"},
     * "ph":{"enable":true,"max":"4","min":"2"},"temperature":{"enable":true,"max":"5","min":"0"}}]}]
     */

    private int alertPhoneId;
    private String alertPhoneName;
    /**
     * Null until set, so callers that iterate the devices must handle that case.
     */
    private List<DevicesResponse> devices;

    public int getAlertPhoneId() {
        return alertPhoneId;
    }

    public void setAlertPhoneId(int alertPhoneId) {
        this.alertPhoneId = alertPhoneId;
    }

    public String getAlertPhoneName() {
        return alertPhoneName;
    }

    public void setAlertPhoneName(String alertPhoneName) {
        this.alertPhoneName = alertPhoneName;
    }

    public List<DevicesResponse> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesResponse> devices) {
        this.devices = devices;
    }

    /**
     * One device under the alert phone: its id, name and sn, the four has* flags for fitted
     * hardware, the enable* switches for kinds of alert, and its list of water alerts.
     */
    public static class DevicesResponse {
        /**
         * enable : true
         * enableAlert : true
         * enableEquipmentAlert : true
         * enableOfflineAlert : true
         * enableProbeAlert : true
         * hasProbe : true
         * id : 1232
         * name : 夏
         * waterAlert : [{"intervalHour":2,"probeId":5650,
         * "chlorophyll":{"enable":true,"max":"10","min":"0"},"oxygen":{"enable":true,"max":"7","min":"0"},
         * "ph":{"enable":true,"max":"4","min":"2"},"temperature":{"enable":true,"max":"5","min":"0"}}]
         */
        private boolean hasAirBlow;
        private boolean hasProbe;
        private boolean hasPump;
        private boolean hasRelay;
        private String sn;
        /**
         * A device-level switch, kept apart from the alert switches below.
         */
        private boolean enable;
        /**
         * The per-kind alert switches are independent booleans; nothing here ties them to
         * enableAlert.
         */
        private boolean enableAlert;
        private boolean enableEquipmentAlert;
        private boolean enableOfflineAlert;
        private boolean enableProbeAlert;
        private int id;
        private String name;
        /**
         * Each entry carries its own probeId, so one device can hold thresholds for more than one
         * probe.
         */
        private List<WaterAlertEntity> waterAlert;

        public boolean isHasAirBlow() {
            return hasAirBlow;
        }

        public void setHasAirBlow(boolean hasAirBlow) {
            this.hasAirBlow = hasAirBlow;
        }

        public boolean isHasProbe() {
            return hasProbe;
        }

        public void setHasProbe(boolean hasProbe) {
            this.hasProbe = hasProbe;
        }

        public boolean isHasPump() {
            return hasPump;
        }

        public void setHasPump(boolean hasPump) {
            this.hasPump = hasPump;
        }

        public boolean isHasRelay() {
            return hasRelay;
        }

        public void setHasRelay(boolean hasRelay) {
            this.hasRelay = hasRelay;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isEnableAlert() {
            return enableAlert;
        }

        public void setEnableAlert(boolean enableAlert) {
            this.enableAlert = enableAlert;
        }

        public boolean isEnableEquipmentAlert() {
            return enableEquipmentAlert;
        }

        public void setEnableEquipmentAlert(boolean enableEquipmentAlert) {
            this.enableEquipmentAlert = enableEquipmentAlert;
        }

        public boolean isEnableOfflineAlert() {
            return enableOfflineAlert;
        }

        public void setEnableOfflineAlert(boolean enableOfflineAlert) {
            this.enableOfflineAlert = enableOfflineAlert;
        }

        public boolean isEnableProbeAlert() {
            return enableProbeAlert;
        }

        public void setEnableProbeAlert(boolean enableProbeAlert) {
            this.enableProbeAlert = enableProbeAlert;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<WaterAlertEntity> getWaterAlert() {
            return waterAlert;
        }

        public void setWaterAlert(List<WaterAlertEntity> waterAlert) {
            this.waterAlert = waterAlert;
        }

        /**
         * Joins name and id with no separator, e.g. name "夏" and id 1232 give "夏1232"; a null name
         * becomes the text "null" in front of the id.
         */
        public String disPlayName() {
            return name + id;
        }

    }

    /**
     * Thresholds for one probe: intervalHour and probeId are plain ints, and the four TargetEntity
     * fields each hold one limit set; any of those four is null until set.
     */
    public static class WaterAlertEntity {
        /**
         * intervalHour : 2
         * probeId : 5650
         * chlorophyll : {"enable":true,"max":"10","min":"0"}
         * oxygen : {"enable":true,"max":"7","min":"0"}
         * ph : {"enable":true,"max":"4","min":"2"}
         * temperature : {"enable":true,"max":"5","min":"0"}
         */

        private int intervalHour;
        /**
         * Ties this entry to a probe by id; it is 0 until set, because it is a primitive int.
         */
        private int probeId;
        private TargetEntity chlorophyll;
        private TargetEntity oxygen;
        private TargetEntity ph;
        private TargetEntity temperature;

        public int getIntervalHour() {
            return intervalHour;
        }

        public void setIntervalHour(int intervalHour) {
            this.intervalHour = intervalHour;
        }

        public TargetEntity getChlorophyll() {
            return chlorophyll;
        }

        public void setChlorophyll(TargetEntity chlorophyll) {
            this.chlorophyll = chlorophyll;
        }

        public TargetEntity getOxygen() {
            return oxygen;
        }

        public void setOxygen(TargetEntity oxygen) {
            this.oxygen = oxygen;
        }

        public TargetEntity getPh() {
            return ph;
        }

        public void setPh(TargetEntity ph) {
            this.ph = ph;
        }

        public TargetEntity getTemperature() {
            return temperature;
        }

        public void setTemperature(TargetEntity temperature) {
            this.temperature = temperature;
        }

        public int getProbeId() {
            return probeId;
        }

        public void setProbeId(int probeId) {
            this.probeId = probeId;
        }
    }

    /**
     * One threshold: enable turns it on or off, and min and max are text, so checking a reading
     * needs parsing first, e.g. min "2" and max "4" in the sample ph entry bound the range 2 to 4.
     */
    public static class TargetEntity {
        /**
         * enable : true
         * max : 10
         * min : 0
         */

        private boolean enable;
        /**
         * Strings keep the exact text received, so a value that is not a number fails only when a
         * caller parses it.
         */
        private String max;
        private String min;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }
}
