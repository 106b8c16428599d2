/*
 * Groups, in one outer class without fields or logic, the nested types that describe a pond's
 * device tree as the server sends it. A DeviceResponse holds device-wide state and two lists:
 * sensors, whose SensorResponse entries extend PondDeviceListResponse.DeviceBean and carry their
 * own PumpResponse and AirPumpResponse lists, and equipments, one EquipmentResponse per relay
 * entry. Every type is a plain getter and setter holder, so lists stay null and primitives stay 0
 * or false when the data leaves them out, and callers must allow for both.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

/**
 * Holder of the device tree of a pond detail: each DeviceResponse has its water probes
 * (SensorResponse, with the pumps they drive) and the equipment on its relay channels. Statuses are
 * the server's strings ("ON", "OFF", "BROKEN", "UNKNOW" ...).
 */
public class PondAllDetailResponse {

    /**
     * A device (control box) bound to the pond.
     */
    public static class DeviceResponse {
        /**
         * An int, so a device whose id was never set reads as 0.
         */
        private int id;
        private String name;
        /**
         * Online status of the device; "ON" when online.
         */
        private String status;
        /**
         * Time as text; nothing in this class parses it.
         */
        private String time;
        /**
         * Number of relay channels.
         */
        private int channelSize;
        /**
         * True when the service period of the device has run out.
         */
        private boolean expired;
        /**
         * Plain flag that stays false when never set.
         */
        private boolean lease;
        /**
         * The capability flags are independent of the lists: nothing here ties hasProbe to a
         * non-empty sensors list or hasRelay to a non-empty equipments list, so callers decide
         * which one to trust.
         */
        private boolean hasProbe;
        private boolean hasRelay;
        private boolean hasPump;
        private boolean hasAirBlow;
        /**
         * Null until set; one entry per probe, each with its own pump lists.
         */
        private List<SensorResponse> sensors;
        /**
         * Null until set; one entry per switchable item on the relay.
         */
        private List<EquipmentResponse> equipments;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getChannelSize() {
            return channelSize;
        }

        public void setChannelSize(int channelSize) {
            this.channelSize = channelSize;
        }

        /**
         * Returns false both when the period has not run out and when the value was never set.
         */
        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public boolean isLease() {
            return lease;
        }

        public void setLease(boolean lease) {
            this.lease = lease;
        }

        public boolean isHasProbe() {
            return hasProbe;
        }

        public void setHasProbe(boolean hasProbe) {
            this.hasProbe = hasProbe;
        }

        public boolean isHasRelay() {
            return hasRelay;
        }

        public void setHasRelay(boolean hasRelay) {
            this.hasRelay = hasRelay;
        }

        public boolean isHasPump() {
            return hasPump;
        }

        public void setHasPump(boolean hasPump) {
            this.hasPump = hasPump;
        }

        public boolean isHasAirBlow() {
            return hasAirBlow;
        }

        public void setHasAirBlow(boolean hasAirBlow) {
            this.hasAirBlow = hasAirBlow;
        }

        public List<SensorResponse> getSensors() {
            return sensors;
        }

        public void setSensors(List<SensorResponse> sensors) {
            this.sensors = sensors;
        }

        public List<EquipmentResponse> getEquipments() {
            return equipments;
        }

        public void setEquipments(List<EquipmentResponse> equipments) {
            this.equipments = equipments;
        }
    }

    /**
     * Equipment on a relay channel (aerator, feeder ...).
     */
    public static class EquipmentResponse {
        /**
         * Channel as an int, 0 when never set.
         */
        private int channel;
        private String name;
        /**
         * The server's state string is kept as is; this class does not turn it into a boolean or
         * check it against known values.
         */
        private String status;
        /**
         * Time as text, not parsed here.
         */
        private String time;
        private String tip;
        private String remarks;
        /**
         * Also present on relay equipment; it stays 0 when never set.
         */
        private int probeId;
        /**
         * The only boxed number here, so a missing id stays null and is told apart from 0, while
         * the other numeric fields fall back to 0.
         */
        private Integer equipmentId;
        /**
         * Free text; this class lists no fixed values for it.
         */
        private String equipmentType;
        /**
         * Number of timing jobs set for the channel.
         */
        private int controlJob;
        /**
         * Number of smart (limit) controls set for the channel.
         */
        private int controlLimit;
        /**
         * False while the channel is in protected state and may not be switched.
         */
        private boolean onButton;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getProbeId() {
            return probeId;
        }

        public void setProbeId(int probeId) {
            this.probeId = probeId;
        }

        public Integer getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(Integer equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public int getControlJob() {
            return controlJob;
        }

        public void setControlJob(int controlJob) {
            this.controlJob = controlJob;
        }

        public int getControlLimit() {
            return controlLimit;
        }

        public void setControlLimit(int controlLimit) {
            this.controlLimit = controlLimit;
        }

        /**
         * Returns the raw flag; it is false both in protected state and when the value was never
         * set, since a boolean field defaults to false.
         */
        public boolean isOnButton() {
            return onButton;
        }

        public void setOnButton(boolean onButton) {
            this.onButton = onButton;
        }
    }

    /**
     * A water probe with its latest readings (inherited from DeviceBean) and the pumps it drives.
     */
    public static class SensorResponse extends PondDeviceListResponse.DeviceBean {
        /**
         * SensorResponse is also a PondDeviceListResponse.DeviceBean, so a probe can be passed
         * wherever that base type is expected; this id is its own addition.
         */
        private int probeId;
        /**
         * Time as text, not parsed here.
         */
        private String time;
        /**
         * Null until set; one entry per cleaning water pump of this probe.
         */
        private List<PumpResponse> pump;
        /**
         * Kept apart from pump and null until set; an air pump is told apart from a water pump
         * only by which of the two lists it sits in.
         */
        private List<AirPumpResponse> airPump;

        public int getProbeId() {
            return probeId;
        }

        public void setProbeId(int probeId) {
            this.probeId = probeId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<PumpResponse> getPump() {
            return pump;
        }

        public void setPump(List<PumpResponse> pump) {
            this.pump = pump;
        }

        public List<AirPumpResponse> getAirPump() {
            return airPump;
        }

        public void setAirPump(List<AirPumpResponse> airPump) {
            this.airPump = airPump;
        }
    }

    /**
     * A cleaning water pump of a probe.
     */
    public static class PumpResponse {
        /**
         * Water pumps have a channel number; AirPumpResponse has no such field.
         */
        private int channel;
        private String name;
        /**
         * The server's state string as is, not mapped to a boolean.
         */
        private String status;
        private String time;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * A cleaning air pump of a probe.
     */
    public static class AirPumpResponse {
        /**
         * Unlike PumpResponse it has no channel, only a name, a state and a time.
         */
        private String name;
        /**
         * The server's state string as is; nothing here checks it.
         */
        private String status;
        private String time;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
