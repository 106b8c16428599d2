/*
 * Describes one task as a set of fields: job, probe, relay, channel, time, action, threshold type,
 * value, sensor and note. Display methods turn these fields into Chinese labels. The wrapper types
 * Integer and Float let null mean "not set", and each display method that reads one checks for
 * null before formatting. Channel text depends on ChannelUtils.isCheckChannel and value text on
 * StringUtils.trimTail0. Nothing here validates ranges; action or excuteType codes other than 1 or
 * 2 produce a bare or empty label.
 */
package com.tellaza.cn.equipment.bean.event;

import android.text.TextUtils;

import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.StringUtils;

public class AddTaskEvent {

    private Integer job;

    private Integer probeId;
    private Integer relayId;
    private Integer channel;


    public AddTaskEvent() {
    }


    public Integer getJob() {
        return job;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public Integer getProbeId() {
        return probeId;
    }

    public void setProbeId(Integer probeId) {
        this.probeId = probeId;
    }

    public Integer getRelayId() {
        return relayId;
    }

    public void setRelayId(Integer relayId) {
        this.relayId = relayId;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 说明
     */
    private String note;
    /**
     * 定时时间
     */
    private String fromTime;
    private String sensorType;

    //1：开，2：关
    private Integer action;
    /**
     * 1：低于门限执行，2：高于门限执行
     */
    private Integer excuteType;
    /**
     * None of the display methods read hasLimit.
     */
    private boolean hasLimit;
    private Float value;


    /**
     * The fromTime field is read and written through getTimes and setTimes; no accessor carries
     * the fromTime name.
     */
    public String getTimes() {
        return fromTime;
    }

    public void setTimes(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getExcuteType() {
        return excuteType;
    }

    public void setExcuteType(Integer excuteType) {
        this.excuteType = excuteType;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public boolean isHasLimit() {
        return hasLimit;
    }

    public void setHasLimit(boolean hasLimit) {
        this.hasLimit = hasLimit;
    }

    private String sensorName;

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Both branches start with the 说明： prefix, so a null or empty note gives the bare prefix.
     */
    public String displayNode() {
        if (!TextUtils.isEmpty(note)) {
            return "说明：" + note;
        } else {
            return "说明：";
        }
    }

    /**
     * Tests channel numbers 1 to 5 with ChannelUtils.isCheckChannel, appends each match followed
     * by 、, and then cuts the last character. For example, if only 1 and 3 pass, the text goes
     * 通道：1、3、 and becomes 通道：1、3. A null channel returns just the prefix.
     */
    public String displayChannel() {
        String cha = "通道：";
        if (channel != null) {
            for (int i = 1; i <= 5; i++) {
                if (ChannelUtils.isCheckChannel(channel, i)) {
                    cha += i + "、";
                }
            }
             cha = cha.substring(0, cha.length() - 1);
        }
        return cha;
    }

    /**
     * Maps action 1 to timed on and action 2 to timed off; null or any other code gives the prefix
     * with no text.
     */
    public String displayAction() {
        if (action == null) {
            return "动作方式：";
        } else if (1 == action) {
            return "动作方式：定时开";
        } else if (2 == action) {
            return "动作方式：定时关";
        } else {
            return "动作方式：";
        }
    }

    /**
     * Uses the same mapping as displayAction without the 动作方式： prefix and returns an empty string
     * for null or unknown codes.
     */
    public String displayAction2() {
        if (action == null) {
            return "";
        } else if (1 == action) {
            return "定时开";
        } else if (2 == action) {
            return "定时关";
        } else {
            return "";
        }
    }

    /**
     * Code 1 means run below the threshold and code 2 means run above it; null or any other code
     * gives an empty string.
     */
    public String displayExcuteType() {
        if (excuteType == null) {
            return "";
        } else if (1 == excuteType) {
            return "低于门限执行";
        } else if (2 == excuteType) {
            return "高于门限执行";
        } else {
            return "";
        }
    }

    /**
     * Passes the Float's string form, such as 25.0 for a value of 25, to StringUtils.trimTail0;
     * null gives an empty string.
     */
    public String displayValue() {
        if (value == null) {
            return "";
        } else {
            return StringUtils.trimTail0(value + "");
        }
    }


    /**
     * Turns both null and an empty name into an empty string, so callers never receive null.
     */
    public String displaySensorName() {
        if (TextUtils.isEmpty(sensorName)) {
            return "";
        } else {
            return sensorName;
        }
    }


    public int weigh;

}
