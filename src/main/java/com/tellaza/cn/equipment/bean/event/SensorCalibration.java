package com.tellaza.cn.equipment.bean.event;

/**
 * A calibration step offered for a sensor: name is shown in the picker, sensorType and type (the
 * calibration point, 1..3) are sent with the calibration request.
 */
public class SensorCalibration {

    private String name;
    private String sensorType;
    /**
     * Stored as given; the 1..3 range is not checked here.
     */
    private int type;

    /**
     * The picker shows name; sensorType and type are only passed on.
     */
    public SensorCalibration(String name, String sensorType, int type) {
        this.name = name;
        this.sensorType = sensorType;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
