/*
 * Groups one device's alarm configuration for display: the device fields, a list of per-alarm
 * switches and, for the water alarm, a set of threshold alerts with a repeat interval.
 * WaterAlertBean and WaterAlertEvent are Parcelable, so the thresholds can travel to another
 * screen; ChlidAlarmEvent and the outer class are not. Display text comes from disPlayName on the
 * device and from disPlayerMin and disPlayerMax on each threshold, with empty limits shown as
 * dashes.
 */
package com.tellaza.cn.pond.bean.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tellaza.cn.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm settings of one device as shown in the alarm settings list: the device data copied from
 * AlarmSettingResponse and its three alarm switches (offline, water, equipment) as children.
 */
public class AlarmConfigEvent {

    private int id;
    private String name;
    private String sn;
    /**
     * Master switch for the device's alerts, separate from the enable flag of each child alarm;
     * nothing here keeps the two in step.
     */
    private boolean enableAlert;
    private boolean hasProbe;
    private boolean hasRelay;
    private boolean hasPump;
    private boolean hasAirBlow;
    /**
     * Null until setChlidAlarms is called with a list.
     */
    private ArrayList<ChlidAlarmEvent> chlidAlarms;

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isEnableAlert() {
        return enableAlert;
    }

    public void setEnableAlert(boolean enableAlert) {
        this.enableAlert = enableAlert;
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

    public ArrayList<ChlidAlarmEvent> getChlidAlarms() {
        return chlidAlarms;
    }

    /**
     * An ArrayList is kept as it is, any other list is copied into one.
     */
    public void setChlidAlarms(List<ChlidAlarmEvent> chlidAlarms) {
        // The cast is unchecked but holds, because the value is either null or already an
        // ArrayList; null stays null, and a passed ArrayList is shared, so later changes by the
        // caller show here.
        this.chlidAlarms = chlidAlarms == null || chlidAlarms instanceof ArrayList
                ? (ArrayList<ChlidAlarmEvent>) chlidAlarms : new ArrayList<>(chlidAlarms);
    }

    /**
     * Device name followed by its id, as in AlarmSettingResponse.DevicesResponse.
     */
    public String disPlayName() {
        // Plain concatenation with no separator: name "Pond" and id 12 give "Pond12", and a null
        // name gives "null12".
        return name + id;
    }

    /**
     * One alarm switch of a device (offline, water or equipment alarm, by name); the water alarm
     * also carries its thresholds.
     */
    public static class ChlidAlarmEvent {
        private String name;
        private boolean enable;
        /**
         * Stays null unless set; nothing here ties it to the alarm's name.
         */
        private WaterAlertBean waterAlertBean;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public WaterAlertBean getWaterAlertBean() {
            return waterAlertBean;
        }

        public void setWaterAlertBean(WaterAlertBean waterAlertBean) {
            this.waterAlertBean = waterAlertBean;
        }
    }

    /**
     * The water alerts of a probe and the hours between two alarms; passed as the "waterAlert"
     * extra to the water alert screen.
     */
    public static class WaterAlertBean implements Parcelable {
        /**
         * Whole hours; nothing here checks the range, so zero or negative values pass through as
         * given.
         */
        private int intervalHour;
        private List<WaterAlertEvent> waterAlert;

        public int getIntervalHour() {
            return intervalHour;
        }

        public void setIntervalHour(int intervalHour) {
            this.intervalHour = intervalHour;
        }

        public List<WaterAlertEvent> getWaterAlert() {
            return waterAlert;
        }

        public void setWaterAlert(List<WaterAlertEvent> waterAlert) {
            this.waterAlert = waterAlert;
        }

        public WaterAlertBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The interval is written before the list, matching the read order in the Parcel
            // constructor; a null list is written as absent and read back as null.
            dest.writeInt(this.intervalHour);
            dest.writeTypedList(this.waterAlert);
        }

        protected WaterAlertBean(Parcel in) {
            this.intervalHour = in.readInt();
            // Unless the written list was null, the list read back is a new ArrayList built with
            // WaterAlertEvent.CREATOR, whatever list type was written.
            this.waterAlert = in.createTypedArrayList(WaterAlertEvent.CREATOR);
        }

        public static final Creator<WaterAlertBean> CREATOR = new Creator<WaterAlertBean>() {
            @Override
            public WaterAlertBean createFromParcel(Parcel source) {
                return new WaterAlertBean(source);
            }

            @Override
            public WaterAlertBean[] newArray(int size) {
                return new WaterAlertBean[size];
            }
        };
    }

    /**
     * A water threshold alert: the parameter's name and unit, whether it is on, and the lower and
     * upper limits (decimal text).
     */
    public static class WaterAlertEvent implements Parcelable {
        private String name;
        private String unit;
        private boolean enable;
        private String min;
        private String max;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public WaterAlertEvent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.unit);
            // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
            dest.writeString(this.min);
            dest.writeString(this.max);
        }

        /**
         * Reads in exactly the write order: name, unit, enable, min, max.
         */
        protected WaterAlertEvent(Parcel in) {
            this.name = in.readString();
            this.unit = in.readString();
            this.enable = in.readByte() != 0;
            this.min = in.readString();
            this.max = in.readString();
        }

        public static final Creator<WaterAlertEvent> CREATOR = new Creator<WaterAlertEvent>() {
            @Override
            public WaterAlertEvent createFromParcel(Parcel source) {
                return new WaterAlertEvent(source);
            }

            @Override
            public WaterAlertEvent[] newArray(int size) {
                return new WaterAlertEvent[size];
            }
        };

        /**
         * Label text for the lower limit; see displayLimit for how an unset value is shown.
         */
        public String disPlayerMin() {
            return "下限：" + displayLimit(min);
        }

        public String disPlayerMax() {
            return "上限：" + displayLimit(max);
        }

        /**
         * A limit with its unit, trailing zeros trimmed; "--" when it is not set.
         */
        private String displayLimit(String limit) {
            // The unit is added only to a set limit: with unit "mg/L", an empty max shows as
            // "上限：--", and with a null unit a set limit shows the trimmed number alone.
            return TextUtils.isEmpty(limit) ? "--" : StringUtils.trimTail0(limit) + (unit == null ? "" : unit);
        }
    }
}
