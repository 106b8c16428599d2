package com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean;

/**
 * A nitrite probe range in the picker: its label and the probe status it stands for (1 high,
 * 2 low).
 */
public class SaltTypeEvent {

    private String name;
    /**
     * Kept as an int here, whereas PhotoelectricSensorBean holds the probe status as a long.
     */
    private int status;

    public SaltTypeEvent(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
