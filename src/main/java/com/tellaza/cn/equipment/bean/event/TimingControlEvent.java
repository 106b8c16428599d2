/*
 * Holds one timed control job for a relay channel: its time windows, its threshold settings and
 * its flags. It also turns those values into labelled strings for display. It can pass between
 * Android components as a Parcelable. writeToParcel fixes the field order, and both readFromParcel
 * and the Parcel constructor must read back in that same order. Nested TimeControl entries are
 * parcelled as a list and rebuilt through their own CREATOR. clone gives a copy whose time windows
 * can be edited without touching the source's entries.
 */
package com.tellaza.cn.equipment.bean.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TimingControlEvent implements Cloneable, Parcelable {


    /**
     * Public and left out of writeToParcel, so a parcel round trip leaves it null; clone copies
     * the reference.
     */
    public String jobName;



    /**
     * Also not parcelled, so it comes back as 0 after a round trip; clone copies it.
     */
    public float weight;


    private Integer job;
    private Integer probeId;
    private Integer relayId;
    /**
     * displayChannel hands this to ChannelUtils.isCheckChannel with each number from 1 to 5; when
     * it is null, only the label is shown.
     */
    private Integer channel;
    private String note;
    /**
     * Codes 1 and 2 are the only values displayAction and displayAction2 turn into text.
     */
    private Integer action;
    private String sensorType;
    /**
     * May be null when built by a constructor, but is a list after either parcel read path, since
     * both create one before reading.
     */
    private List<TimeControl> times;
    //是否选填 根据传感器枚举value,来选填
    private boolean hasLimit;
    private boolean enable;
    /**
     * Boxed so it can be absent; displayValue returns an empty string in that case.
     */
    private Float value;
    /**
     * Read by displayExcuteType and displayExcuteType2, which map 1 and 2 to opposite threshold
     * labels.
     */
    private Integer excuteType;
    private String sensorName;



    /**
     * Parcel rebuilds instances through this; createFromParcel goes through the protected
     * constructor, so it depends on writeToParcel's field order.
     */
    public static final Creator<TimingControlEvent> CREATOR = new Creator<TimingControlEvent>() {
        @Override
        public TimingControlEvent createFromParcel(Parcel source) {
            return new TimingControlEvent(source);
        }

        @Override
        public TimingControlEvent[] newArray(int size) {
            return new TimingControlEvent[size];
        }
    };


    /**
     * super.clone() shares the times list, so a new list of cloned TimeControl entries replaces
     * it. A null times list stays null in the copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Boxed numbers and strings stay shared with the source, which is harmless because they
        // are immutable.
        TimingControlEvent timingControlEvent = (TimingControlEvent) super.clone();
        if (this.times == null) return timingControlEvent;
        List<TimeControl> times = Lists.newArrayList();
        for (TimeControl time : this.times) {
            times.add((TimeControl) time.clone());
        }
        timingControlEvent.setTimes(times);
        return timingControlEvent;
    }

    /**
     * One start/end pair of time strings, stored as given with no format check here.
     */
    public static class TimeControl implements Cloneable,Parcelable {

        private String startTime;
        private String endTime;



        public static final Creator<TimeControl> CREATOR = new Creator<TimeControl>() {
            @Override
            public TimeControl createFromParcel(Parcel source) {
                return new TimeControl(source);
            }

            @Override
            public TimeControl[] newArray(int size) {
                return new TimeControl[size];
            }
        };

        @Override
        public Object clone() throws CloneNotSupportedException {
            // A field-wise copy is enough because both fields are immutable strings.
            return super.clone();
        }

        public TimeControl() {
        }

        public TimeControl(String start, String endTime) {
            this.startTime = start;
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * A null start time prints as "null" after the label.
         */
        public String displayStartTime(){
            return "开启时间："+startTime;
        }

        public String displayEndTime(){
            return "结束时间："+endTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
        }

        public void readFromParcel(Parcel source) {
            this.startTime = source.readString();
            this.endTime = source.readString();
        }

        protected TimeControl(Parcel in) {
            this.startTime = in.readString();
            this.endTime = in.readString();
        }
    }

    public TimingControlEvent() {
    }

    /**
     * Only job is set; every other field keeps its default of null, false or 0.
     */
    public TimingControlEvent(Integer job) {
        this.job = job;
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

    public List<TimeControl> getTimes() {
        return times;
    }

    /**
     * Stores the list as given, so later changes by the caller show up here; clone uses this to
     * install its copied list.
     */
    public void setTimes(List<TimeControl> times) {
        this.times = times;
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

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the bare label when note is null or empty, otherwise the label followed by the note.
     */
    public String displayNode(){
        return !TextUtils.isEmpty(note) ? "说明："+note : "说明：";
    }

    /**
     * With windows 08:00-09:00 and 18:00-19:00, the result is "时间：08:00-09:00 18:00-19:00 ",
     * including the trailing space; a null or empty list gives the label alone.
     */
    public String displayTime(){
        String buffer = "时间：";
        if (times != null && !times.isEmpty()) {
            for (TimeControl time : times) {
                buffer += time.getStartTime() + "-" + time.getEndTime()+" ";
            }
        }
        return buffer;
    }

    public String displayChannel(){
        String buffer = "通道：";

        if (channel != null) {
            for (int i = 1; i <= 5; i++) {
                // If isCheckChannel matches only 1 and 3, the text becomes "通道：1、3、" before the
                // trim below.
                if (ChannelUtils.isCheckChannel(channel, i)) {
                    buffer += i + "、";
                }
            }
            // Cuts the final character, which is the trailing '、' whenever at least one number was
            // appended.
            buffer = buffer.substring(0, buffer.length() - 1);
        }
        return buffer;
    }

    /**
     * Null or any code other than 1 and 2 gives the bare label.
     */
    public String displayAction(){
        if(action == null) return "动作方式：";
        else if(1 == (this.action)) return "动作方式：定时开";
        else if(2 == (this.action)) return "动作方式：定时关";
        return "动作方式：";
    }

    /**
     * Same mapping as displayAction but without the label, giving "" when nothing matches.
     */
    public String displayAction2(){
        if(action == null) return "";
        else if(1 == (this.action)) return "定时开";
        else if(2 == (this.action)) return "定时关";
        return "";
    }

    /**
     * The null check must come first because the comparison unboxes the Integer and widens it to
     * double. 1.0 == excuteType holds exactly for 1. Maps 1 to the below-threshold text and 2 to
     * the above-threshold text.
     */
    public String displayExcuteType2(){
        if(excuteType == null) return "";
        else if(1.0 == excuteType) return "低于门限执行";
        else if(2.0 == excuteType) return "高于门限执行";
        return "";
    }

    /**
     * The reverse of displayExcuteType2: 2 gives the below-threshold text and 1 the
     * above-threshold text, while null or other codes give "".
     */
    public String displayExcuteType(){
        if(excuteType == null) return "";
        else if(2.0 == excuteType) return "低于门限执行";
        else if(1.0 == excuteType) return "高于门限执行";
        return "";
    }

    /**
     * For 3.0f, String.valueOf yields "3.0", which is then passed to StringUtils.trimTail0; null
     * returns "" before any conversion.
     */
    public String displayValue(){
        if(value == null) return "";
        return StringUtils.trimTail0(String.valueOf(value));
    }

    public String displaySensorName(){
        if(TextUtils.isEmpty(sensorName)) return "";
        return sensorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout. Boxed numbers go through writeValue, which records a type
     * tag so null survives, and each boolean takes one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.job);
        dest.writeValue(this.probeId);
        dest.writeValue(this.relayId);
        dest.writeValue(this.channel);
        dest.writeString(this.note);
        dest.writeList(this.times);
        dest.writeString(this.sensorType);
        dest.writeString(this.sensorName);
        dest.writeValue(this.action);
        dest.writeValue(this.excuteType);
        dest.writeValue(this.value);
        dest.writeByte(this.hasLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in writeToParcel's order, step for step like the Parcel
     * constructor, so a new field has to be added to all three.
     */
    public void readFromParcel(Parcel source) {
        this.job = (Integer) source.readValue(Integer.class.getClassLoader());
        this.probeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.relayId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.note = source.readString();
        // readList adds into the list it is given, so an empty list is created first.
        this.times = new ArrayList<TimeControl>();
        source.readList(this.times, TimeControl.class.getClassLoader());
        this.sensorType = source.readString();
        this.sensorName = source.readString();
        this.action = (Integer) source.readValue(Integer.class.getClassLoader());
        this.excuteType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.value = (Float) source.readValue(Float.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.hasLimit = source.readByte() != 0;
        this.enable = source.readByte() != 0;
    }

    /**
     * Called by CREATOR; it mirrors readFromParcel, so the two must change together with
     * writeToParcel.
     */
    protected TimingControlEvent(Parcel in) {
        this.job = (Integer) in.readValue(Integer.class.getClassLoader());
        this.probeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relayId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
        this.times = new ArrayList<TimeControl>();
        in.readList(this.times, TimeControl.class.getClassLoader());
        this.sensorType = in.readString();
        this.sensorName = in.readString();
        this.action = (Integer) in.readValue(Integer.class.getClassLoader());
        this.excuteType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.hasLimit = in.readByte() != 0;
        this.enable = in.readByte() != 0;
    }
}
