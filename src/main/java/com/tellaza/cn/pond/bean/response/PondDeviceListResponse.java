/*
 * Models the per-device water readings. DeviceBean is a plain container of eleven
 * WaterParameterBean slots, each got and set on its own. WaterParameterBean pairs the reading and
 * status codes with display data the app attaches later. displayText joins the value, converted if
 * a converter is set, with the unit. The Parcel constructor and writeToParcel move five of the six
 * fields in one fixed order.
 */
package com.tellaza.cn.pond.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.util.IndicatorUtils;

/**
 * Holder of the water-reading types of a device: DeviceBean carries one WaterParameterBean per
 * water parameter, each null when the device does not measure it.
 */
public class PondDeviceListResponse {

    /**
     * The latest readings of a water probe.
     */
    public static class DeviceBean {
        /**
         * Getters hand out the stored instance itself, so setting name, unit or a converter on a
         * returned bean changes what later callers of the same DeviceBean see.
         */
        private WaterParameterBean temperature;
        private WaterParameterBean oxygen;
        private WaterParameterBean ph;
        private WaterParameterBean chlorophyll;
        private WaterParameterBean cod;
        private WaterParameterBean conductivity;
        private WaterParameterBean level;
        private WaterParameterBean nh3n;
        private WaterParameterBean redox;
        private WaterParameterBean salinity;
        private WaterParameterBean turbidity;

        public WaterParameterBean getTemperature() {
            return temperature;
        }

        public void setTemperature(WaterParameterBean temperature) {
            this.temperature = temperature;
        }

        public WaterParameterBean getOxygen() {
            return oxygen;
        }

        public void setOxygen(WaterParameterBean oxygen) {
            this.oxygen = oxygen;
        }

        public WaterParameterBean getPh() {
            return ph;
        }

        public void setPh(WaterParameterBean ph) {
            this.ph = ph;
        }

        public WaterParameterBean getChlorophyll() {
            return chlorophyll;
        }

        public void setChlorophyll(WaterParameterBean chlorophyll) {
            this.chlorophyll = chlorophyll;
        }

        public WaterParameterBean getCod() {
            return cod;
        }

        public void setCod(WaterParameterBean cod) {
            this.cod = cod;
        }

        public WaterParameterBean getConductivity() {
            return conductivity;
        }

        public void setConductivity(WaterParameterBean conductivity) {
            this.conductivity = conductivity;
        }

        public WaterParameterBean getLevel() {
            return level;
        }

        public void setLevel(WaterParameterBean level) {
            this.level = level;
        }

        public WaterParameterBean getNh3n() {
            return nh3n;
        }

        public void setNh3n(WaterParameterBean nh3n) {
            this.nh3n = nh3n;
        }

        public WaterParameterBean getRedox() {
            return redox;
        }

        public void setRedox(WaterParameterBean redox) {
            this.redox = redox;
        }

        public WaterParameterBean getSalinity() {
            return salinity;
        }

        public void setSalinity(WaterParameterBean salinity) {
            this.salinity = salinity;
        }

        public WaterParameterBean getTurbidity() {
            return turbidity;
        }

        public void setTurbidity(WaterParameterBean turbidity) {
            this.turbidity = turbidity;
        }
    }

    /**
     * One water reading. value, probeStatus (0: probe fine, else faulty) and dataStatus (0 normal,
     * 3 fault, other values out of range) come from the server; name, unit and the converter are
     * filled in on the app side (PondWaterUtils) and are not part of the JSON.
     */
    public static class WaterParameterBean implements Parcelable {
        /**
         * Held as text: displayText passes it to the converter or prints it unchanged.
         */
        private String value;
        /**
         * A bean built with the no-arg constructor starts with probeStatus and dataStatus at 0
         * until they are set.
         */
        private int probeStatus;
        private int dataStatus;
        /**
         * transient keeps these three out of Java serialization, but name and unit are still
         * carried by the Parcel methods below.
         */
        private transient String name;
        /**
         * Starts empty rather than null; displayText still guards against null, which setUnit or a
         * parcel written with a null unit can produce.
         */
        private transient String unit = "";
        /**
         * Only set from outside; its one reader is displayText, which treats null as no
         * conversion.
         */
        private transient IndicatorUtils.Convertable convertable;

        public WaterParameterBean() {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getProbeStatus() {
            return probeStatus;
        }

        public void setProbeStatus(int probeStatus) {
            this.probeStatus = probeStatus;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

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

        public void setConvertable(IndicatorUtils.Convertable convertable) {
            this.convertable = convertable;
        }

        /**
         * The value (through the converter, if one is set) followed by the unit, e.g. "25.5℃".
         */
        public String displayText() {
            String text = convertable != null ? convertable.convert(value) : value;
            return text + (unit == null ? "" : unit);
        }

        /**
         * The converter is not parcelled; a rebuilt instance shows the raw value.
         */
        protected WaterParameterBean(Parcel in) {
            // Reads must follow the exact order of writeToParcel (value, probeStatus, dataStatus,
            // name, unit); moving or adding a field on one side only shifts every later field.
            value = in.readString();
            probeStatus = in.readInt();
            dataStatus = in.readInt();
            name = in.readString();
            unit = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract for the Parcel constructor above; flags are not
            // consulted.
            dest.writeString(value);
            dest.writeInt(probeStatus);
            dest.writeInt(dataStatus);
            dest.writeString(name);
            dest.writeString(unit);
        }

        @Override
        public int describeContents() {
            // 0 because none of the written fields is a file descriptor.
            return 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances;
         * createFromParcel delegates to the protected constructor, so reading stays in one place.
         */
        public static final Creator<WaterParameterBean> CREATOR = new Creator<WaterParameterBean>() {
            @Override
            public WaterParameterBean createFromParcel(Parcel in) {
                return new WaterParameterBean(in);
            }

            @Override
            public WaterParameterBean[] newArray(int size) {
                // Only allocates the array; its slots stay null until the caller fills them.
                return new WaterParameterBean[size];
            }
        };
    }
}
