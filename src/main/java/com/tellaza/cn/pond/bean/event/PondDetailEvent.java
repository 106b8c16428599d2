/*
 * Carries one device of a pond to another screen as a Parcelable. It holds the device's own state,
 * a list of probe readings (WaterListEvent) and a list of switchable equipment (EquipmentEvent),
 * and both nested types are Parcelables as well. Each class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor in exactly the same order, and any change must keep
 * the two in step. Booleans travel as single bytes, and the nullable equipment id travels through
 * writeValue so null survives. EquipmentEvent compares by identity fields only, so state changes
 * do not make it a different equipment.
 */
package com.tellaza.cn.pond.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import android.text.TextUtils;

import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;

import java.util.List;
import java.util.Objects;

/**
 * A device of the pond detail screen, built from PondAllDetailResponse.DeviceResponse: its state,
 * the readings of its probes and its switchable equipment. Passed as the "equip" extra to the
 * operation record screen.
 */
public class PondDetailEvent implements Parcelable {

    private int deviceId;
    private String deviceName;
    private String status;
    private String time;
    /**
     * Plain copy of a count; nothing here checks it against the size of equipList.
     */
    private int channelSize;
    private boolean expired;
    private boolean lease;
    private boolean hasProbe;
    private boolean hasRelay;
    private boolean hasPump;
    private boolean hasAirBlow;
    /**
     * Both lists can be null. writeTypedList writes a length of -1 for null, and
     * createTypedArrayList then gives null back, so readers of a parcelled copy must check for
     * null.
     */
    private List<WaterListEvent> waterList;
    private List<EquipmentEvent> equipList;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public List<WaterListEvent> getWaterList() {
        return waterList;
    }

    public void setWaterList(List<WaterListEvent> waterList) {
        this.waterList = waterList;
    }

    public List<EquipmentEvent> getEquipList() {
        return equipList;
    }

    public void setEquipList(List<EquipmentEvent> equipList) {
        this.equipList = equipList;
    }

    /**
     * Fields start as null, 0 or false until the setters fill them; this is the constructor to use
     * before putting the object in a parcel.
     */
    public PondDetailEvent() {
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so 0 is the right flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: the Parcel constructor below reads in the
        // same sequence. Adding, removing or reordering a field on only one side shifts every
        // later read, for example reading the device name as the status.
        dest.writeInt(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeString(this.status);
        dest.writeString(this.time);
        dest.writeInt(this.channelSize);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader turns any non-zero
        // byte back into true.
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lease ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasProbe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasRelay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPump ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAirBlow ? (byte) 1 : (byte) 0);
        // Writes the element count and then each element through its own writeToParcel, so the
        // element classes decide their own layout.
        dest.writeTypedList(this.waterList);
        dest.writeTypedList(this.equipList);
    }

    /**
     * Used only through CREATOR. It mirrors writeToParcel field by field.
     */
    protected PondDetailEvent(Parcel in) {
        this.deviceId = in.readInt();
        this.deviceName = in.readString();
        this.status = in.readString();
        this.time = in.readString();
        this.channelSize = in.readInt();
        this.expired = in.readByte() != 0;
        this.lease = in.readByte() != 0;
        this.hasProbe = in.readByte() != 0;
        this.hasRelay = in.readByte() != 0;
        this.hasPump = in.readByte() != 0;
        this.hasAirBlow = in.readByte() != 0;
        // The CREATOR passed must belong to the same element type that writeTypedList stored; it
        // returns a new ArrayList, or null when -1 was written.
        this.waterList = in.createTypedArrayList(WaterListEvent.CREATOR);
        this.equipList = in.createTypedArrayList(EquipmentEvent.CREATOR);
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild the object, so it
     * must keep that name.
     */
    public static final Creator<PondDetailEvent> CREATOR = new Creator<PondDetailEvent>() {
        @Override
        public PondDetailEvent createFromParcel(Parcel source) {
            return new PondDetailEvent(source);
        }

        @Override
        public PondDetailEvent[] newArray(int size) {
            return new PondDetailEvent[size];
        }
    };

    /**
     * The latest water readings of a probe of the device.
     */
    public static class WaterListEvent implements Parcelable {
        private int deviceId;
        private int probeId;
        private String status;
        private String time;
        /**
         * The readings parcel themselves through WaterParameterBean.CREATOR, so the list is
         * written and read with that element type.
         */
        private List<PondDeviceListResponse.WaterParameterBean> waterDataList;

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

        public List<PondDeviceListResponse.WaterParameterBean> getWaterDataList() {
            return waterDataList;
        }

        public void setWaterDataList(List<PondDeviceListResponse.WaterParameterBean> waterDataList) {
            this.waterDataList = waterDataList;
        }

        /**
         * Starts with null strings, a null list and zero ids until the setters run.
         */
        public WaterListEvent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same rule as the outer class: this order must match the constructor below exactly.
            dest.writeInt(this.deviceId);
            dest.writeInt(this.probeId);
            dest.writeString(this.status);
            dest.writeString(this.time);
            dest.writeTypedList(this.waterDataList);
        }

        protected WaterListEvent(Parcel in) {
            this.deviceId = in.readInt();
            this.probeId = in.readInt();
            this.status = in.readString();
            this.time = in.readString();
            // Null when a null list was written, otherwise a new list.
            this.waterDataList = in.createTypedArrayList(PondDeviceListResponse.WaterParameterBean.CREATOR);
        }

        /**
         * Used by the outer class's Parcel constructor to rebuild waterList.
         */
        public static final Creator<WaterListEvent> CREATOR = new Creator<WaterListEvent>() {
            @Override
            public WaterListEvent createFromParcel(Parcel source) {
                return new WaterListEvent(source);
            }

            @Override
            public WaterListEvent[] newArray(int size) {
                return new WaterListEvent[size];
            }
        };
    }

    /**
     * A switchable equipment of the device (relay channel or a probe's pump).
     */
    public static class EquipmentEvent implements Parcelable {
        private int deviceId;
        /**
         * Online status of the device the equipment belongs to.
         */
        private String deviceStatus;
        private int probeId;
        private int channel;
        /**
         * Boxed so the id can be absent; a missing id stays null, which is not the same as 0.
         */
        private Integer equipmentId;
        /**
         * Null for a probe's cleaning pump, "airPumb" for its air pump.
         */
        private String equipmentType;
        private String name;
        private String remarks;
        private String status;
        private String time;
        private String tip;
        /**
         * Plain copies of numbers from the source data; nothing in this class uses them in any
         * logic.
         */
        private int controlJob;
        private int controlLimit;
        private boolean onButton;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public boolean isOnButton() {
            return onButton;
        }

        public void setOnButton(boolean onButton) {
            this.onButton = onButton;
        }

        /**
         * Starts with null strings, a null equipmentId, zero numbers and onButton false.
         */
        public EquipmentEvent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor below; the field mix of ints,
            // strings, a tagged value and a byte makes a shift show up as wrong values rather than
            // an error.
            dest.writeInt(this.deviceId);
            dest.writeString(this.deviceStatus);
            dest.writeInt(this.probeId);
            dest.writeInt(this.channel);
            // writeValue stores a type tag before the value, so a null equipmentId comes back as
            // null instead of failing or turning into 0.
            dest.writeValue(this.equipmentId);
            dest.writeString(this.equipmentType);
            dest.writeString(this.name);
            dest.writeString(this.remarks);
            dest.writeString(this.status);
            dest.writeString(this.time);
            dest.writeString(this.tip);
            dest.writeInt(this.controlJob);
            dest.writeInt(this.controlLimit);
            // One byte for the boolean, read back as true for any non-zero byte.
            dest.writeByte(this.onButton ? (byte) 1 : (byte) 0);
        }

        protected EquipmentEvent(Parcel in) {
            this.deviceId = in.readInt();
            this.deviceStatus = in.readString();
            this.probeId = in.readInt();
            this.channel = in.readInt();
            // readValue returns Object and needs a class loader for the tagged type, hence the
            // cast to Integer.
            this.equipmentId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.equipmentType = in.readString();
            this.name = in.readString();
            this.remarks = in.readString();
            this.status = in.readString();
            this.time = in.readString();
            this.tip = in.readString();
            this.controlJob = in.readInt();
            this.controlLimit = in.readInt();
            this.onButton = in.readByte() != 0;
        }

        /**
         * Used by the outer class's Parcel constructor to rebuild equipList.
         */
        public static final Creator<EquipmentEvent> CREATOR = new Creator<EquipmentEvent>() {
            @Override
            public EquipmentEvent createFromParcel(Parcel source) {
                return new EquipmentEvent(source);
            }

            @Override
            public EquipmentEvent[] newArray(int size) {
                return new EquipmentEvent[size];
            }
        };

        /**
         * The same equipment: same device, probe, channel, type and name; the state fields do not
         * count, so an equipment is found again in a rebuilt list.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EquipmentEvent)) return false;
            EquipmentEvent that = (EquipmentEvent) o;
            // TextUtils.equals treats two nulls as equal. So a cleaning pump (null type) named
            // "Pump 1" on device 5, probe 2, channel 1 equals another copy of it whose status went
            // from ON to OFF, while an air pump with the same numbers does not, because its type
            // is "airPumb".
            return deviceId == that.deviceId && probeId == that.probeId && channel == that.channel
                    && TextUtils.equals(equipmentType, that.equipmentType) && TextUtils.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal objects get equal hashes and the
            // class works as a HashMap or HashSet key; Objects.hash accepts the nullable type and
            // name. Changing one method without the other breaks lookups.
            return Objects.hash(deviceId, probeId, channel, equipmentType, name);
        }
    }
}
