/*
 * Holds one pond device as the app receives it: identity, status, hardware flags, sensors, farming
 * equipment, timed jobs, smart-control limits grouped by sensor type, and alerts. Gson fills it
 * through the SerializedName fields, and Parcelable carries it between Android components by
 * writing and reading every field in one fixed order. The limit methods edit the grouped limits in
 * place and keep each group sorted with SmartComparator. The getJobUsePass and getLimitUsePass
 * methods scan jobs or limits to find which channels 1 to 5 are already taken. The display methods
 * build labelled strings for list rows and the single-selector dialog.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.dialog.bean.SingleSelectorBean;
import com.tellaza.cn.equipment.bean.SimInfoBean;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.equipment.bean.response.SmartControlResponse;
import com.tellaza.cn.equipment.customview.IDispDeviceTypeView;
import com.tellaza.cn.equipment.sort.SmartComparator;
import com.tellaza.cn.util.ChannelUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * 池塘设备
 **/
public class Device extends SingleSelectorBean implements Parcelable {
    /**
     * Hardware capability flags kept as primitives, so a Device built with the empty constructor
     * starts with all of them false; each is written to the Parcel as one byte, 1 or 0.
     */
    private boolean hasAirBlow;
    private boolean hasProbe;
    private boolean hasPump;
    private boolean hasRelay;
    private boolean hasLossPhase;
    private boolean hasOverLoad;
    private boolean hasUnderVoltage;
    /**
     * Boxed so it can be null; it goes through writeValue and readValue rather than writeInt so
     * that null survives a Parcel round trip.
     */
    private Integer channelSize;
    private String createTime;
    private String updateTime;
    /**
     * Primitive int even though getDeviceId and setDeviceId use Integer; it is the number shown in
     * brackets by getSingleSelector.
     */
    private int deviceId;
    private Integer userId;
    private int probeId;
    private int channel;
    private boolean isExpired;
    private boolean isLease;
    /**
     * Kept apart from deviceId; dispEquipName appends this one, not deviceId, to the name.
     */
    private int id;
    private boolean hasRelayConfig;
    private boolean enableConfig;

    /**
     * Lists every field, nested lists and beans included, which relies on those types' own
     * toString for readable output.
     */
    @Override
    public String toString() {
        return "Device{" +
                "hasAirBlow=" + hasAirBlow +
                ", hasProbe=" + hasProbe +
                ", hasPump=" + hasPump +
                ", hasRelay=" + hasRelay +
                ", hasLossPhase=" + hasLossPhase +
                ", hasOverLoad=" + hasOverLoad +
                ", hasUnderVoltage=" + hasUnderVoltage +
                ", channelSize=" + channelSize +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deviceId=" + deviceId +
                ", userId=" + userId +
                ", probeId=" + probeId +
                ", channel=" + channel +
                ", isExpired=" + isExpired +
                ", isLease=" + isLease +
                ", id=" + id +
                ", hasRelayConfig=" + hasRelayConfig +
                ", enableConfig=" + enableConfig +
                ", pondId=" + pondId +
                ", pondName='" + pondName + '\'' +
                ", name='" + name + '\'' +
                ", pn='" + pn + '\'' +
                ", sn='" + sn + '\'' +
                ", enable=" + enable +
                ", status='" + status + '\'' +
                ", time='" + time + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", enableAlert=" + enableAlert +
                ", enableOfflineAlert=" + enableOfflineAlert +
                ", enableProbeAlert=" + enableProbeAlert +
                ", enableFarmingEquipmentAlert=" + enableFarmingEquipmentAlert +
                ", sensors=" + sensors +
                ", equipments=" + equipments +
                ", version=" + version +
                ", jobs=" + jobs +
                ", limits=" + limits +
                ", alerts=" + alerts +
                ", simInfoApi=" + simInfoApi +
                '}';
    }

    /**
     * Written and read last in the Parcel, after alerts, so any new field must be added at the
     * same spot in writeToParcel and in both readers.
     */
    private SimInfoBean simInfoApi;

    public SimInfoBean getSimInfoApi() {
        return simInfoApi;
    }

    public void setSimInfoApi(SimInfoBean simInfoApi) {
        this.simInfoApi = simInfoApi;
    }

    /**
     * Builder-style setter that returns this so calls can be chained, like the other lowercase
     * field-named methods below.
     */
    public Device id(int id) {
        this.id = id;
        return this;
    }

    public boolean isHasLossPhase() {
        return hasLossPhase;
    }

    public void setHasLossPhase(boolean hasLossPhase) {
        this.hasLossPhase = hasLossPhase;
    }

    public boolean isHasOverLoad() {
        return hasOverLoad;
    }

    public void setHasOverLoad(boolean hasOverLoad) {
        this.hasOverLoad = hasOverLoad;
    }

    public boolean isHasUnderVoltage() {
        return hasUnderVoltage;
    }

    public void setHasUnderVoltage(boolean hasUnderVoltage) {
        this.hasUnderVoltage = hasUnderVoltage;
    }

    public boolean isEnableConfig() {
        return enableConfig;
    }

    public void setEnableConfig(boolean enableConfig) {
        this.enableConfig = enableConfig;
    }

    public boolean isLease() {
        return isLease;
    }

    public void setLease(boolean lease) {
        isLease = lease;
    }

    public boolean isHasAirBlow() {
        return hasAirBlow;
    }

    public void setHasAirBlow(boolean hasAirBlow) {
        this.hasAirBlow = hasAirBlow;
    }

    public boolean isHasProbe() {
        return hasProbe;
    }

    public void setHasProbe(boolean hasProbe) {
        this.hasProbe = hasProbe;
    }

    public boolean isHasPump() {
        return hasPump;
    }

    public void setHasPump(boolean hasPump) {
        this.hasPump = hasPump;
    }

    public boolean isHasRelay() {
        return hasRelay;
    }

    public void setHasRelay(boolean hasRelay) {
        this.hasRelay = hasRelay;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public boolean isHasRelayConfig() {
        return hasRelayConfig;
    }

    public void setHasRelayConfig(boolean hasRelayConfig) {
        this.hasRelayConfig = hasRelayConfig;
    }

    public int getId() {
        return id;
    }

    /**
     * The Integer argument is unboxed into the int field, so it must not be null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 池塘id
     **/
    @SerializedName("pondId")
    private Integer pondId = null;

    /**
     * Chained setter for pondId; getSingleSelector uses pondId to look up the pond name shown to
     * the user.
     */
    public Device pondId(Integer pondId) {
        this.pondId = pondId;
        return this;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    /**
     * 池塘名称
     **/
    private String pondName;

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    /**
     * 设备自定义名称
     **/
    @SerializedName("name")
    private String name = null;

    public Device name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设备型号
     **/
    @SerializedName("pn")
    private String pn = null;

    public Device pn(String pn) {
        this.pn = pn;
        return this;
    }

    public int getProbeId() {
        return probeId;
    }

    public void setProbeId(int probeId) {
        this.probeId = probeId;
    }

    /**
     * String concatenation turns a null name into the text "null", so the label always has
     * something after the prefix.
     */
    public String disEquipTypeName() {
        return "设备类型：" + getName();
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    /**
     * 设备sn号
     **/
    @SerializedName("sn")
    private String sn = null;

    public Device sn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * Prefixes the PN label to the model code; a null pn prints as "null".
     */
    public String dispPnCode() {
        return "PN：" + getPn();
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Same pattern as dispPnCode, using the SN.
     */
    public String dispSnCode() {
        return "SN：" + getSn();
    }

    /**
     * 是否启用
     **/
    @SerializedName("enable")
    private Integer enable = null;

    public Device enable(Integer enable) {
        this.enable = enable;
        return this;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * 设备状态
     **/
    @SerializedName("status")
    private String status = null;
    /**
     * 设备状态上报时间
     **/
    @SerializedName("time")
    private String time = null;
    /**
     * 设备类型
     **/
    @SerializedName("deviceType")
    private String deviceType = null;


    /**
     * Picks the text by status: "ON", "OFF", "LEAKAGE" and "BROKEN" each get their own word
     * followed by time. For example, status "OFF" and time T give "设备状态：离线:T". A null or empty
     * status leaves only the prefix, and any other value gives "离线" with no time.
     */
    public String dispStatus() {
        return "设备状态：" + (TextUtils.isEmpty(status) ? "" : "ON".equals(status) ? "在线:" + time : "OFF".equals(status) ? "离线:" + time : "LEAKAGE".equals(status) ? "漏电:" + time : "BROKEN".equals(status) ? "故障:" + time : "离线");
    }

    /**
     * Alert switches are boxed Integers, so an absent JSON field stays null rather than 0; Parcel
     * keeps that null through writeValue.
     */
    @SerializedName("enableAlert")
    private Integer enableAlert = null;

    public Device enableAlert(Integer enableAlert) {
        this.enableAlert = enableAlert;
        return this;
    }


    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getEnableAlert() {
        return enableAlert;
    }

    public void setEnableAlert(Integer enableAlert) {
        this.enableAlert = enableAlert;
    }

    @SerializedName("enableOfflineAlert")
    private Integer enableOfflineAlert = null;

    public Device enableOfflineAlert(Integer enableOfflineAlert) {
        this.enableOfflineAlert = enableOfflineAlert;
        return this;
    }


    public Integer getEnableOfflineAlert() {
        return enableOfflineAlert;
    }

    public void setEnableOfflineAlert(Integer enableOfflineAlert) {
        this.enableOfflineAlert = enableOfflineAlert;
    }

    @SerializedName("enableProbeAlert")
    private Integer enableProbeAlert = null;

    public Device enableProbeAlert(Integer enableProbeAlert) {
        this.enableProbeAlert = enableProbeAlert;
        return this;
    }


    public Integer getEnableProbeAlert() {
        return enableProbeAlert;
    }

    public void setEnableProbeAlert(Integer enableProbeAlert) {
        this.enableProbeAlert = enableProbeAlert;
    }

    @SerializedName("enableFarmingEquipmentAlert")
    private Integer enableFarmingEquipmentAlert = null;

    public Device enableFarmingEquipmentAlert(Integer enableFarmingEquipmentAlert) {
        this.enableFarmingEquipmentAlert = enableFarmingEquipmentAlert;
        return this;
    }


    public Integer getEnableFarmingEquipmentAlert() {
        return enableFarmingEquipmentAlert;
    }

    public void setEnableFarmingEquipmentAlert(Integer enableFarmingEquipmentAlert) {
        this.enableFarmingEquipmentAlert = enableFarmingEquipmentAlert;
    }


    @SerializedName("sensors")
    private List<DeviceSensor> sensors = null;

    public Device sensors(List<DeviceSensor> sensors) {
        this.sensors = sensors;
        return this;
    }

    /**
     * Creates the list on first use, so a Device from the empty constructor can take items without
     * setSensors being called first.
     */
    public Device addSensorsItem(DeviceSensor sensorsItem) {
        if (this.sensors == null) {
            this.sensors = new ArrayList<DeviceSensor>();
        }
        this.sensors.add(sensorsItem);
        return this;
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

    /**
     * Returns the live list, not a copy, so callers that change it change this device.
     */
    public List<DeviceSensor> getSensors() {
        return sensors;
    }

    public void setSensors(List<DeviceSensor> sensors) {
        this.sensors = sensors;
    }

    @SerializedName("equipments")
    private List<FarmingEquipment> equipments = null;

    public Device equipments(List<FarmingEquipment> equipments) {
        this.equipments = equipments;
        return this;
    }

    /**
     * Same lazy creation as addSensorsItem, for the equipment list.
     */
    public Device addEquipmentsItem(FarmingEquipment equipmentsItem) {
        if (this.equipments == null) {
            this.equipments = new ArrayList<FarmingEquipment>();
        }
        this.equipments.add(equipmentsItem);
        return this;
    }

    public List<FarmingEquipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<FarmingEquipment> equipments) {
        this.equipments = equipments;
    }

    @SerializedName("version")
    private DeviceVersion version = null;

    public DeviceVersion getVersion() {
        return version;
    }

    public void setVersion(DeviceVersion version) {
        this.version = version;
    }

    public Integer getChannelSize() {
        return channelSize;
    }

    public void setChannelSize(Integer channelSize) {
        this.channelSize = channelSize;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Boxes the primitive deviceId, so this never returns null.
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * Unboxes into the int field, so the argument must not be null.
     */
    public void setDeviceId(Integer id) {
        this.deviceId = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 定时列表
     **/
    @SerializedName("jobs")
    private List<TimingControlEvent> jobs;

    /**
     * Timed jobs; getJobUsePass reads their job and channel values to find which channels are
     * already in use.
     */
    public List<TimingControlEvent> getJobs() {
        return jobs;
    }

    public void setJobs(List<TimingControlEvent> jobs) {
        this.jobs = jobs;
    }

    /**
     * Smart-control strategies grouped by sensor type: each SmartControlResponse holds one sensor
     * type and its list of SmartControlEvent entries, which the methods below keep in step.
     */
    @SerializedName("limits")
    private List<SmartControlResponse> limits;

    public List<SmartControlResponse> getLimits() {
        return limits;
    }

    public void setLimits(List<SmartControlResponse> limits) {
        this.limits = limits;
    }

    @SerializedName("alerts")
    private List<AlertResponse> alerts;

    public List<AlertResponse> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<AlertResponse> alerts) {
        this.alerts = alerts;
    }

    /**
     * 删除智能模块里面的策略
     */
    public void removeLimit(SmartControlEvent limitControlResponse) {
        // A null or empty limits list makes this a no-op.
        if (limits != null && !limits.isEmpty()) {
            for (SmartControlResponse limit : limits) {
                // Stops at the first group whose sensor type matches; the event is removed through
                // List.remove, which matches by the event's equals.
                if (limit.getSensorType().equals(limitControlResponse.getSensorType())) {
                    List<SmartControlEvent> data = limit.getData();
                    data.remove(limitControlResponse);
                    break;
                }
            }
        }
    }

    /***
     * 获取智能策略
     */
    public List<SmartControlEvent> getSmartLimits() {
        // Flattens every group's events into a new list, so adding to or removing from the result
        // does not touch the groups, though the event objects themselves are shared.
        List<SmartControlEvent> limits = new ArrayList<>();

        if (this.limits != null && !this.limits.isEmpty()) {
            for (SmartControlResponse limit : this.limits) {
                if (limit.getData() != null) {
                    // Groups with null data are skipped, so the result is never null, only
                    // possibly empty.
                    limits.addAll(limit.getData());
                }
            }
        }
        return limits;
    }

    /***
     * 更新智能模式
     */
    public void updataLimitTask(SmartControlEvent limitControlResponse) {
        // Replaces the stored event of the same sensor type and limit with the given one; if no
        // stored event matches, nothing changes.
        SmartControlEvent limitTask = null;
        // Iterates limits with no null check, so this is only called once the device has limits.
        for (SmartControlResponse limit : limits) {
            if (limitControlResponse.getSensorType().equals(limit.getSensorType())) {
                List<SmartControlEvent> data = limit.getData();
                for (SmartControlEvent event : data) {
                    // Takes the first event in the group whose limit value matches and stops
                    // looking.
                    if (event.getLimit() == limitControlResponse.getLimit()) {
                        limitTask = event;
                        break;
                    }
                }
                // The new event goes to the end of the group, so the sort is needed to restore the
                // group's order.
                if (limitTask != null) {
                    data.remove(limitTask);
                    data.add(limitControlResponse);
                    //排序
                    Collections.sort(data, new SmartComparator());
                }
                // Only the first group with a matching sensor type is examined, whether or not an
                // event was replaced.
                break;
            }
        }
    }

    /***
     * 新增模式
     */
    public void addLimitTask(SmartControlEvent limitControlResponse) {
        // A device with no strategy yet may have no limits, or none of this sensor type: the
        // first strategy then starts its group.
        if (limits == null) {
            // Lets this be the device's first strategy; the new list becomes the device's limits
            // list in place of null.
            limits = new ArrayList<>();
        }
        // Looks for an existing group with the same sensor type so the event joins it rather than
        // starting a second group.
        for (SmartControlResponse limit : limits) {
            if (limitControlResponse.getSensorType().equals(limit.getSensorType())) {
                List<SmartControlEvent> data = limit.getData();
                if (null == data) {
                    data = new ArrayList<>();
                    limit.setData(data);
                }
                // Appending and then sorting keeps the group ordered by SmartComparator no matter
                // what order strategies are added in.
                data.add(limitControlResponse);
                //排序
                Collections.sort(data, new SmartComparator());
                // Returning here keeps the code below, which makes a new group, from running once
                // the event has been added.
                return;
            }
        }
        // No group of this sensor type exists, so a new one is made with the event as its only
        // entry.
        SmartControlResponse limit = new SmartControlResponse();
        limit.setSensorType(limitControlResponse.getSensorType());
        // The singleton list is copied into an ArrayList so later add and remove calls on the
        // group's data work.
        limit.setData(new ArrayList<>(Collections.singletonList(limitControlResponse)));
        limits.add(limit);
    }

    /***
     * 获取所有设备
     */
    public List<IDispDeviceTypeView> getAllAssets() {
        // Sensors come first, then equipment; both lists are added as IDispDeviceTypeView, which
        // the compiler checks here. The result is a new list each call.
        List<IDispDeviceTypeView> list = new ArrayList<>();
        if (getSensors() != null) {
            list.addAll(getSensors());
        }
        if (getEquipments() != null) {
            list.addAll(getEquipments());
        }
        return list;
    }

    /**
     * Plain concatenation, for example name "A" and id 3 give "A3"; a null name gives "null3".
     */
    public String dispEquipName() {
        return getName() + getId();
    }

    /***
     * 获取定时控制中（除指定定时外）已使用的通道列表
     */
    public List<Integer> getJobUsePass(Integer job) {
        // Collects the channels used by every timed job except the one whose job equals the
        // argument, so that job's own channels do not count as taken while it is being edited.
        List<Integer> resList = new ArrayList<>();
        List<TimingControlEvent> timingList = getJobs();
        if (timingList != null && !timingList.isEmpty()) {
            int timingSize = timingList.size();
            for (int i = 0; i < timingSize; i++) {
                TimingControlEvent timingControlEvent = timingList.get(i);
                // A null argument excludes nothing, so every job's channels count.
                if (job != null && job.equals(timingControlEvent.getJob())) {
                    continue;
                }
                if (timingControlEvent.getChannel() != null) {
                    // Checks channel numbers 1 through 5 and adds each one that
                    // ChannelUtils.isCheckChannel reports for the job's channel value; the same
                    // number can be added by several jobs.
                    for (int j = 1; j <= 5; j++) {
                        if (ChannelUtils.isCheckChannel(timingControlEvent.getChannel(), j)) {
                            resList.add(j);
                        }
                    }
                }
            }
            // Passing through a HashSet removes duplicate channel numbers, so the returned order
            // is not the order in which jobs were scanned.
            HashSet<Integer> h = new HashSet(resList);
            resList.clear();
            resList.addAll(h);
            return resList;
        }
        // Null, not an empty list, when the device has no jobs, so callers must check for null.
        return null;
    }

    /***
     * 获取智能控制中使用的智能通道列表
     */
    public List<Integer> getLimitUsePass(Integer limit, String typeName) {
        // Same scan as getJobUsePass, but over the flattened smart limits from getSmartLimits.
        List<Integer> resList = new ArrayList<>();
        List<SmartControlEvent> limitList = getSmartLimits();
        if (limitList != null && !limitList.isEmpty()) {
            int limitSize = limitList.size();
            for (int i = 0; i < limitSize; i++) {
                SmartControlEvent smartControlEvent = limitList.get(i);
                // Skips only the event whose limit equals the argument and whose sensor type
                // equals typeName; an event with the same limit but another sensor type still
                // counts.
                if (limit != null && limit.equals(smartControlEvent.getLimit()) && TextUtils.equals(typeName, smartControlEvent.getSensorType())) {
                    continue;
                }
                if (smartControlEvent.getChannel() != null) {
                    for (int j = 1; j <= 5; j++) {
                        if (ChannelUtils.isCheckChannel(smartControlEvent.getChannel(), j)) {
                            resList.add(j);
                        }
                    }
                }
            }
            // Removes duplicates across strategies, as in getJobUsePass; order is not kept.
            HashSet<Integer> h = new HashSet(resList);
            resList.clear();
            resList.addAll(h);
            return resList;
        }
        // Returns null when no group has any events, even if the limits list itself is non-empty.
        return null;
    }

    @Override
    public String getSingleSelector() {
        // The name comes from the app's in-memory data by pondId, not from the pondName field, so
        // it reflects that store rather than what was parsed.
        String pondName = BaseApp.getBaseApp().getMemoryData().getPondName(pondId);
        //池塘名称限制长度为6+..
        if (pondName.length() > 6) {
            // Names longer than 6 characters are cut to the first 6 plus "..". For example, an
            // 8-character name becomes its first 6 characters followed by "..", while a name of 6
            // or fewer is left whole.
            pondName = pondName.substring(0, 6) + "..";
        }
        // The device id goes in brackets after the pond name, so two devices in one pond still
        // show different labels.
        return pondName + "("+deviceId+")";
    }


    /**
     * Empty constructor so a Device can be made blank and then filled by Gson, setters or the
     * chained setters.
     */
    public Device() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: readFromParcel and the Parcel constructor read
        // in exactly this order, and one field out of place shifts every value after it.
        dest.writeByte(this.hasAirBlow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasProbe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPump ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasRelay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLossPhase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasOverLoad ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasUnderVoltage ? (byte) 1 : (byte) 0);
        // Boxed Integers use writeValue so a null can be read back as null; primitive ints use
        // writeInt.
        dest.writeValue(this.channelSize);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.deviceId);
        dest.writeValue(this.userId);
        dest.writeInt(this.probeId);
        dest.writeInt(this.channel);
        dest.writeByte(this.isExpired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLease ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeByte(this.hasRelayConfig ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableConfig ? (byte) 1 : (byte) 0);
        dest.writeValue(this.pondId);
        dest.writeString(this.pondName);
        dest.writeString(this.name);
        dest.writeString(this.pn);
        dest.writeString(this.sn);
        dest.writeValue(this.enable);
        dest.writeString(this.status);
        dest.writeString(this.time);
        dest.writeString(this.deviceType);
        dest.writeValue(this.enableAlert);
        dest.writeValue(this.enableOfflineAlert);
        dest.writeValue(this.enableProbeAlert);
        dest.writeValue(this.enableFarmingEquipmentAlert);
        // writeTypedList also records a null list, which createTypedArrayList reads back as null,
        // so unset lists stay unset.
        dest.writeTypedList(this.sensors);
        dest.writeTypedList(this.equipments);
        // Nested beans are written with their own writeToParcel through writeParcelable, passing
        // on the same flags.
        dest.writeParcelable(this.version, flags);
        dest.writeTypedList(this.jobs);
        dest.writeTypedList(this.limits);
        dest.writeTypedList(this.alerts);
        dest.writeParcelable(this.simInfoApi, flags);
    }

    /**
     * Fills an existing Device from a Parcel in the same order as writeToParcel, overwriting every
     * field; it matches the Parcel constructor field by field, so any change to the order must be
     * made in writeToParcel and in both readers.
     */
    public void readFromParcel(Parcel source) {
        this.hasAirBlow = source.readByte() != 0;
        this.hasProbe = source.readByte() != 0;
        this.hasPump = source.readByte() != 0;
        this.hasRelay = source.readByte() != 0;
        this.hasLossPhase = source.readByte() != 0;
        this.hasOverLoad = source.readByte() != 0;
        this.hasUnderVoltage = source.readByte() != 0;
        // Boxed fields are read with Integer's class loader and cast back, matching writeValue on
        // the write side.
        this.channelSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.deviceId = source.readInt();
        this.userId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.probeId = source.readInt();
        this.channel = source.readInt();
        this.isExpired = source.readByte() != 0;
        this.isLease = source.readByte() != 0;
        this.id = source.readInt();
        this.hasRelayConfig = source.readByte() != 0;
        this.enableConfig = source.readByte() != 0;
        this.pondId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pondName = source.readString();
        this.name = source.readString();
        this.pn = source.readString();
        this.sn = source.readString();
        this.enable = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = source.readString();
        this.time = source.readString();
        this.deviceType = source.readString();
        this.enableAlert = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enableOfflineAlert = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enableProbeAlert = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enableFarmingEquipmentAlert = (Integer) source.readValue(Integer.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR, so those types must be Parcelable
        // with a matching CREATOR.
        this.sensors = source.createTypedArrayList(DeviceSensor.CREATOR);
        this.equipments = source.createTypedArrayList(FarmingEquipment.CREATOR);
        this.version = source.readParcelable(DeviceVersion.class.getClassLoader());
        this.jobs = source.createTypedArrayList(TimingControlEvent.CREATOR);
        this.limits = source.createTypedArrayList(SmartControlResponse.CREATOR);
        this.alerts = source.createTypedArrayList(AlertResponse.CREATOR);
        this.simInfoApi = source.readParcelable(SimInfoBean.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild a Device from a Parcel; it reads fields in the order
     * writeToParcel wrote them.
     */
    protected Device(Parcel in) {
        this.hasAirBlow = in.readByte() != 0;
        this.hasProbe = in.readByte() != 0;
        this.hasPump = in.readByte() != 0;
        this.hasRelay = in.readByte() != 0;
        this.hasLossPhase = in.readByte() != 0;
        this.hasOverLoad = in.readByte() != 0;
        this.hasUnderVoltage = in.readByte() != 0;
        this.channelSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.deviceId = in.readInt();
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.probeId = in.readInt();
        this.channel = in.readInt();
        this.isExpired = in.readByte() != 0;
        this.isLease = in.readByte() != 0;
        this.id = in.readInt();
        this.hasRelayConfig = in.readByte() != 0;
        this.enableConfig = in.readByte() != 0;
        this.pondId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pondName = in.readString();
        this.name = in.readString();
        this.pn = in.readString();
        this.sn = in.readString();
        this.enable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.time = in.readString();
        this.deviceType = in.readString();
        this.enableAlert = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enableOfflineAlert = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enableProbeAlert = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enableFarmingEquipmentAlert = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sensors = in.createTypedArrayList(DeviceSensor.CREATOR);
        this.equipments = in.createTypedArrayList(FarmingEquipment.CREATOR);
        this.version = in.readParcelable(DeviceVersion.class.getClassLoader());
        this.jobs = in.createTypedArrayList(TimingControlEvent.CREATOR);
        this.limits = in.createTypedArrayList(SmartControlResponse.CREATOR);
        this.alerts = in.createTypedArrayList(AlertResponse.CREATOR);
        this.simInfoApi = in.readParcelable(SimInfoBean.class.getClassLoader());
    }

    /**
     * The Parcelable factory Android looks up by the name CREATOR; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
