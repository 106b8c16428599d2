package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

import java.util.List;

/**
 * A water patrol record as sent and returned by the patrol API: the measured values as
 * name/value pairs, when and where they were taken, and how (portable 1: with the portable meter).
 */
public class AddPatrolWaterBean {

    /**
     * Null for a new record; the online patrol screen sets it only when editing.
     */
    private Integer id;
    private Integer pondId;
    /**
     * Sent as the text shown on screen; a new record starts in TimeUtills.ymdhmFormat.
     */
    private String recordTime;
    /**
     * 0 for manual entry, which is what the online patrol screen always sends.
     */
    private int portable;
    /**
     * 1 when the values were read from the meter automatically, 0 when typed in.
     */
    private int auto;
    /**
     * Coordinates as text; they stay null when no location is known.
     */
    private String lat;
    private String lng;
    /**
     * The online patrol screen puts only indicators that have a value here, and at least one.
     */
    private List<DataArrayEntity> dataArray;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getPortable() {
        return portable;
    }

    public void setPortable(int portable) {
        this.portable = portable;
    }

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<DataArrayEntity> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<DataArrayEntity> dataArray) {
        this.dataArray = dataArray;
    }

    /**
     * One measured value: name is the indicator code (e.g. "oxygen"), value its text.
     */
    public static class DataArrayEntity {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
