/*
 * Describes a sensor-driven control task for one device probe. The top level names the device, the
 * probe, the sensor type and a limit. The nested DeviceControlLimitReq holds the relay, the
 * channels, the action, a note and the min and max bounds. Every number is boxed, so any of them
 * can be left null.
 */
package com.tellaza.cn.equipment.bean.request;

public class SetSmartTaskRequest {

    private Integer deviceId;//设备id

    private Integer probeId;//传感器id

    private String sensorType;//传感器类型 paramValue字段


    /**
     * An Integer, while the nested min and max bounds are Float, so fractional bounds only fit in
     * the nested object.
     */
    private Integer limit;//	门限

    /**
     * Null until set; the getter returns the same nested object, so edits through it change this
     * request.
     */
    private DeviceControlLimitReq deviceControlLimitReq;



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

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public DeviceControlLimitReq getDeviceControlLimitReq() {
        return deviceControlLimitReq;
    }

    public void setDeviceControlLimitReq(DeviceControlLimitReq deviceControlLimitReq) {
        this.deviceControlLimitReq = deviceControlLimitReq;
    }

    /**
     * Threshold and output settings grouped into one nested object, with no check here that min is
     * below max.
     */
    public static class DeviceControlLimitReq {
        private Integer action;//动作方式

        private Integer channel;//选中的通道

        /**
         * Boxed like channel and stored as given; this class sets no rule between the two channel
         * values.
         */
        private Integer reservedChannel;

        private String note;//	备注
        private Float max;//	最大值
        private Float min;//	最小值

        private Integer relayId;//	底部底板id

        public Integer getAction() {
            return action;
        }

        public void setAction(Integer action) {
            this.action = action;
        }

        public Integer getChannel() {
            return channel;
        }

        public void setChannel(Integer channel) {
            this.channel = channel;
        }

        public Integer getReservedChannel() {
            return reservedChannel;
        }

        public void setReservedChannel(Integer reservedChannel) {
            this.reservedChannel = reservedChannel;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Float getMax() {
            return max;
        }

        public void setMax(Float max) {
            this.max = max;
        }

        public Float getMin() {
            return min;
        }

        public void setMin(Float min) {
            this.min = min;
        }

        public Integer getRelayId() {
            return relayId;
        }

        public void setRelayId(Integer relayId) {
            this.relayId = relayId;
        }
    }
}
