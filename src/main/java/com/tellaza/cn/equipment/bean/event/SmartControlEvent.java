/*
 * Describes one control rule: a sensor on a probe, a min and max range, an action code, a channel
 * value, a relay, an enable flag and a note. Display methods turn these fields into Chinese
 * labels, taking channel text from ChannelUtils.isCheckChannel and passing numbers through
 * StringUtils.trimTail0. The object can be copied with clone or sent through a Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor must all use the same field order. The
 * public weight field is copied by clone but is not parcelled.
 */
package com.tellaza.cn.equipment.bean.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tellaza.cn.util.ChannelUtils;
import com.tellaza.cn.util.StringUtils;

public class SmartControlEvent implements Cloneable, Parcelable {

    public SmartControlEvent() {
    }

    /**
     * Sets only limit; every other field keeps its default of null, false or 0.
     */
    public SmartControlEvent(Integer limit) {
        this.limit = limit;
    }

    /**
     * Shallow copy from Object.clone. The reference fields are Integer, Float and String, which
     * are immutable, so setters on the copy do not affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    //触发类型
    private Integer action;

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    //通道
    private Integer channel;
    //预留信息
    private Integer reservedChannel;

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

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Set through the one-argument constructor or setLimit; displayLimit reads min and max, not
     * this field.
     */
    private Integer limit;

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }

    //最小值
    private Float min;
    //最大值
    private Float max;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    //说明
    private String note;


    public Integer getProbeId() {
        return probeId;
    }

    public void setProbeId(Integer probeId) {
        this.probeId = probeId;
    }

    //探针Id
    private Integer probeId;

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    //传感器类型
    private String sensorType;

    //传感器名称
    private String sensorName;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    //开启开关
    private boolean enable;


    public Integer getRelayId() {
        return relayId;
    }

    public void setRelayId(Integer relayId) {
        this.relayId = relayId;
    }

    //继电器id
    private Integer relayId;


    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }


    public String displayNode() {
        if (!TextUtils.isEmpty(note)) {
            return "说明：" + note;
        } else {
            return "说明：";
        }
    }

    /**
     * Builds 下限<min> 上限<max>. For example, with min 10.5 and max 30, it passes 10.5 and 30.0 to
     * StringUtils.trimTail0.
     */
    public String displayLimit() {
        return "下限" + StringUtils.trimTail0(min + "") + " 上限" + StringUtils.trimTail0(max + "");
    }

    /**
     * Numbers 1 to 5 that pass ChannelUtils.isCheckChannel are joined with 、 and the last
     * separator is cut, giving 通道：2、4 when only 2 and 4 pass. A null channel gives just the
     * prefix.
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
     * Action 1 reads "on below the lower limit, off above the upper limit", and action 2 is the
     * reverse; null or other codes give just the prefix.
     */
    public String displayAction() {
        if (action == null) {
            return "动作方式：";
        } else if (1 == action) {
            return "动作方式：低于下限开,高于上限关";
        } else if (2 == action) {
            return "动作方式：高于上限开，低于下限关";
        } else {
            return "动作方式：";
        }
    }

    public String displayAction2() {
        if (action == null) {
            return "";
        } else if (1 == action) {
            return "低于下限开,高于上限关";
        } else if (2 == action) {
            return "高于上限开，低于下限关";
        } else {
            return "";
        }
    }


    /**
     * Null gives an empty string; otherwise the Float's string form, such as 30.0, goes through
     * StringUtils.trimTail0. displayMin does the same for min.
     */
    public String displayMax() {
        if (max == null) {
            return "";
        } else {
            return StringUtils.trimTail0(max + "");
        }
    }

    public String displayMin() {
        if (min == null) {
            return "";
        } else {
            return StringUtils.trimTail0(min + "");
        }
    }


    public String displaySensorName() {
        if (TextUtils.isEmpty(sensorName)) {
            return "";
        } else {
            return sensorName;
        }
    }

    /**
     * Public and set directly; writeToParcel does not write it, so an instance rebuilt from a
     * Parcel has weight 0.
     */
    public float weight;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag and handles null, so unset Integer and Float fields come
        // back as null rather than 0. Strings use writeString, and enable is stored as one byte, 1
        // or 0.
        dest.writeValue(this.action);
        dest.writeValue(this.channel);
        dest.writeValue(this.reservedChannel);
        dest.writeValue(this.limit);
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        dest.writeString(this.note);
        dest.writeValue(this.probeId);
        dest.writeValue(this.relayId);
        dest.writeString(this.sensorType);
        dest.writeString(this.sensorName);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote and casts each readValue result to its
     * wrapper type, so a field moved in one method but not the other would misread values or throw
     * ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.action = (Integer) source.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.reservedChannel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.limit = (Integer) source.readValue(Integer.class.getClassLoader());
        this.min = (Float) source.readValue(Float.class.getClassLoader());
        this.max = (Float) source.readValue(Float.class.getClassLoader());
        this.note = source.readString();
        this.probeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.relayId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sensorType = source.readString();
        this.sensorName = source.readString();
        this.enable = source.readByte() != 0;
    }

    protected SmartControlEvent(Parcel in) {
        this.action = (Integer) in.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedChannel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.min = (Float) in.readValue(Float.class.getClassLoader());
        this.max = (Float) in.readValue(Float.class.getClassLoader());
        this.note = in.readString();
        this.probeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relayId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sensorType = in.readString();
        this.sensorName = in.readString();
        this.enable = in.readByte() != 0;
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, which reads fields in
     * the same order as readFromParcel.
     */
    public static final Creator<SmartControlEvent> CREATOR = new Creator<SmartControlEvent>() {
        @Override
        public SmartControlEvent createFromParcel(Parcel source) {
            return new SmartControlEvent(source);
        }

        @Override
        public SmartControlEvent[] newArray(int size) {
            return new SmartControlEvent[size];
        }
    };
}
