package com.tellaza.cn.pond.bean.response;

/**
 * A water patrol entry of a pond's daily record.
 */
public class WatersBean {

    private int id;
    /**
     * Kept as text as received; nothing in this class parses it as a date.
     */
    private String recordTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
