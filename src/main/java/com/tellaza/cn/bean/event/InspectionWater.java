/*
 * Gson-mapped water patrol record holding its ids, two timestamps as text and a list of DataArray
 * name/value pairs; it has only plain getters and setters, so one indicator is found by matching
 * DataArray.getName over the list.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A water patrol record; the measured values come as name/value pairs in dataArray.
 */
public class InspectionWater {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("pondId")
    private Integer pondId = null;

    /**
     * Both recordTime and createTime stay as the server's strings; no parsing or ordering is done
     * here.
     */
    @SerializedName("recordTime")
    private String recordTime = null;

    @SerializedName("createTime")
    private String createTime = null;

    /**
     * 1 when the values were taken with the portable meter, 0 when entered by hand.
     */
    @SerializedName("portable")
    private Integer portable = null;

    /**
     * Null when the key is absent; each entry keeps its value as text, so numeric use needs
     * parsing by the reader.
     */
    @SerializedName("dataArray")
    private List<DataArray> dataArray = null;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Boxed, so a missing "portable" key gives null, which is neither 1 nor 0.
     */
    public Integer getPortable() {
        return portable;
    }

    public void setPortable(Integer portable) {
        this.portable = portable;
    }

    public List<DataArray> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<DataArray> dataArray) {
        this.dataArray = dataArray;
    }
}
