package com.tellaza.cn.patrol.bean.event;

/**
 * Payload of a point of the key-indicator history chart, shown by the chart marker.
 */
public class HistoryKeyEvent {

    private String name;
    /**
     * Month and day, "MM-dd".
     */
    private String date;
    private String unit;

    /**
     * Values are stored as given and nothing checks them, so date must already be "MM-dd".
     */
    public HistoryKeyEvent(String name, String date, String unit) {
        this.name = name;
        this.date = date;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
