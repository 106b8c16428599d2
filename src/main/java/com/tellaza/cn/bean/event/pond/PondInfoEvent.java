package com.tellaza.cn.bean.event.pond;

import com.tellaza.cn.bean.event.DeviceWater;
import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.util.StringUtils;

import java.util.List;

/**
 * The app's model of a pond, as parsed from the pond list and pond detail APIs and kept in the
 * memory cache (MemoryData.getPondMap()). The server sends the pond data, devices and seasons; star,
 * score, status, alertMessage, the device counts and needQueryService are filled in on the app side.
 */
public class PondInfoEvent {

    /**
     * Integer, so null until parsed; unboxing it as an int before then throws.
     */
    private Integer id;
    private String name;
    /**
     * Pinyin of the name, used to sort the pond lists.
     */
    private String pinyinName;
    /**
     * Area in mu.
     */
    private Double size;
    /**
     * Water depth in metres.
     */
    private Double depth;
    /**
     * Salinity in per mille.
     */
    private Integer salinity;
    /**
     * Each of water, soil and fish has a *Code field beside it; set both fields of a pair together
     * so they stay in step.
     */
    private String water;
    private String waterCode;
    private String soil;
    private String soilCode;
    /**
     * Name of the main fish species.
     */
    private String fish;
    private String fishCode;
    private List<SeasonResponse> seasons;
    /**
     * The pond's water device with its latest readings, shown in the pond lists.
     */
    private DeviceWater device;
    /**
     * devices, deviceIds and the three counts are set separately; nothing in this class keeps them
     * consistent with one another.
     */
    private List<PondAllDetailResponse.DeviceResponse> devices;
    private List<Integer> deviceIds;
    /**
     * Plain ints that default to 0, so a pond whose counts were never filled in shows zero
     * devices, not unknown.
     */
    private int deviceNumber;
    private int onlineNumber;
    private int offlineNumber;
    /**
     * Water score of the latest patrol.
     */
    private int score;
    /**
     * What has been recorded today (water patrol, feeding ...).
     */
    private StatusBean status;
    /**
     * True when the user starred the pond.
     */
    private boolean star;
    /**
     * Number of unread alarms.
     */
    private Integer alertMessage;
    /**
     * True once the full detail has been fetched from the server.
     */
    private boolean needQueryService;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public Double getDepth() {
        return depth;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public Integer getSalinity() {
        return salinity;
    }

    public void setSalinity(Integer salinity) {
        this.salinity = salinity;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getWaterCode() {
        return waterCode;
    }

    public void setWaterCode(String waterCode) {
        this.waterCode = waterCode;
    }

    public String getSoil() {
        return soil;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public String getSoilCode() {
        return soilCode;
    }

    public void setSoilCode(String soilCode) {
        this.soilCode = soilCode;
    }

    public String getFish() {
        return fish;
    }

    public void setFish(String fish) {
        this.fish = fish;
    }

    public String getFishCode() {
        return fishCode;
    }

    public void setFishCode(String fishCode) {
        this.fishCode = fishCode;
    }

    public List<SeasonResponse> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<SeasonResponse> seasons) {
        this.seasons = seasons;
    }

    public DeviceWater getDevice() {
        return device;
    }

    public void setDevice(DeviceWater device) {
        this.device = device;
    }

    public List<PondAllDetailResponse.DeviceResponse> getDevices() {
        return devices;
    }

    public void setDevices(List<PondAllDetailResponse.DeviceResponse> devices) {
        this.devices = devices;
    }

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public int getOfflineNumber() {
        return offlineNumber;
    }

    public void setOfflineNumber(int offlineNumber) {
        this.offlineNumber = offlineNumber;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public Integer getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(Integer alertMessage) {
        this.alertMessage = alertMessage;
    }

    public boolean isNeedQueryService() {
        return needQueryService;
    }

    public void setNeedQueryService(boolean needQueryService) {
        this.needQueryService = needQueryService;
    }

    /**
     * Pond area for display, e.g. "12.5亩"; empty when unknown.
     */
    public String displySize() {
        // String.valueOf of a Double always gives a decimal point, e.g. "12.0", and values of 10^7
        // or more come out as e.g. "1.0E7"; trimTail0 is applied to that text before the unit is
        // appended.
        return size == null ? "" : StringUtils.trimTail0(String.valueOf(size)) + "亩";
    }

    /**
     * Water depth for display, e.g. "1.5米"; empty when unknown.
     */
    public String displayDepth() {
        // Same formatting as displySize, e.g. depth 1.5 gives "1.5" plus the unit.
        return depth == null ? "" : StringUtils.trimTail0(String.valueOf(depth)) + "米";
    }

    /**
     * Salinity for display, e.g. "5‰"; empty when unknown.
     */
    public String displaySalinity() {
        // Salinity is an Integer, so no decimals appear, e.g. 5 gives "5‰".
        return salinity == null ? "" : salinity + "‰";
    }

    /**
     * Name of the main fish species; empty when none is set.
     */
    public String displayMainFish() {
        // Returns "" for null so callers can set the text without a null check.
        return fish == null ? "" : fish;
    }
}
