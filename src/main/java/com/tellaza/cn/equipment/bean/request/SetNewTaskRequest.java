/*
 * Carries the settings of a new device task: device, relay, job, channel, execution type, limit
 * flag, note and sensor type, plus public title fields. The execution type and the limit flag are
 * stored as numeric codes. Two helpers turn sensorType and excuteType into display text and return
 * an empty string when there is nothing to show.
 */
package com.tellaza.cn.equipment.bean.request;

import android.text.TextUtils;

public class SetNewTaskRequest {

    private Integer deviceId;//设备id
    private Integer relayId;//	底部底板id
    private Integer job;
    private Integer channel;//通道


    /**
     * Public fields are read and written directly without accessors; sensorValue and weigh are
     * primitives and default to 0.
     */
    public String jobId;
    public String fromTime;
    public float sensorValue;//	传感器数值 标题中显示
    public float weigh;//	吨位 标题中显示

    private Integer excuteType;//	执行类型 1：低于门限执行，2：高于门限执行
    private int hasLimit;//	是否选填 根据传感器枚举value,来选填 1为是,0为否
    private String note;//	备注
    private String sensorType;//	传感器类型

    public String id;//任务栏目id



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

    /**
     * Keeps the boolean-style name but returns the int flag itself, so callers compare it with 1
     * or 0.
     */
    public int isHasLimit() {
        return hasLimit;
    }

    public void setHasLimit(int hasLimit) {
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

    /**
     * Shows sensorType itself rather than a separate name field, and returns "" for null or empty.
     */
    public String displaySensorName(){
        if(TextUtils.isEmpty(sensorType)) return "";

        return sensorType;
    }

    /**
     * The null check comes first because comparing with an int unboxes the Integer. This is the
     * same mapping as TimingControlEvent.displayExcuteType2.
     */
    public String displayExcuteType(){
        if(excuteType == null) return "";
        else if(1 == excuteType) return "低于门限执行";
        else if(2 ==excuteType) return "高于门限执行";
        return "";
    }
}
