/*
 * Describes a timed control task for a device relay. The top level names the device, the relay and
 * the job type. The nested DeviceControlJobReq carries the execution type, channel, limit flag,
 * threshold value, note, sensor type, action and the list of time windows. The windows reuse
 * TimingControlEvent.TimeControl, so entries from a TimingControlEvent fit here without
 * conversion.
 */
package com.tellaza.cn.equipment.bean.request;

import com.tellaza.cn.equipment.bean.event.TimingControlEvent;

import java.util.List;

public class SetTimingTaskRequest {

    private Integer deviceId;//	设备id

    private Integer relayId;//	底部底板id

    private Integer job;//	job类型

    /**
     * Null until set; the getter returns the same nested object, so edits through it change this
     * request.
     */
    private DeviceControlJobReq deviceControlJobReq;


    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getRelayId() {
        return relayId;
    }

    public void setRelayId(Integer relayId) {
        this.relayId = relayId;
    }

    public Integer getJob() {
        return job;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public DeviceControlJobReq getDeviceControlJobReq() {
        return deviceControlJobReq;
    }

    public void setDeviceControlJobReq(DeviceControlJobReq deviceControlJobReq) {
        this.deviceControlJobReq = deviceControlJobReq;
    }

    /**
     * Mirrors most fields of TimingControlEvent, minus the probe, relay and job ids, which sit on
     * the outer request.
     */
    public static class  DeviceControlJobReq {

        private Integer excuteType;//	执行类型
        private Integer channel;//	选中的通道
        /**
         * A boolean here, unlike the int 1/0 flag in SetNewTaskRequest.
         */
        private boolean hasLimit;//	是否选填 根据传感器枚举value,来选填
        private String note;//	备注
        private String sensorType;//	传感器类型


        private Integer action;//	动作方式 1定时开 2定时关

        /**
         * A nullable Float, the same type as TimingControlEvent.value.
         */
        private Float value;//	门限值

        /**
         * Stored as given, not copied; passing in a cloned TimingControlEvent's list keeps later
         * edits to the source's windows from reaching this request.
         */
        private List<TimingControlEvent.TimeControl> times;//	工作时间段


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

        public Integer getExcuteType() {
            return excuteType;
        }

        public void setExcuteType(Integer excuteType) {
            this.excuteType = excuteType;
        }

        public boolean isHasLimit() {
            return hasLimit;
        }

        public void setHasLimit(boolean hasLimit) {
            this.hasLimit = hasLimit;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getSensorType() {
            return sensorType;
        }

        public void setSensorType(String sensorType) {
            this.sensorType = sensorType;
        }

        public Float getValue() {
            return value;
        }

        public void setValue(Float value) {
            this.value = value;
        }

        public List<TimingControlEvent.TimeControl> getTimes() {
            return times;
        }

        public void setTimes(List<TimingControlEvent.TimeControl> times) {
            this.times = times;
        }
    }
}
