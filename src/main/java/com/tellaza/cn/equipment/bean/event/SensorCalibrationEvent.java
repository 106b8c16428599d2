/*
 * Carries the target of a sensor calibration, as a device id, probe id and sensor type, together
 * with a nested CalibrateReq that holds two ints, params and type. The ids are primitive ints and
 * default to 0, while calibrateReq stays null until setCalibrateReq is called.
 */
package com.tellaza.cn.equipment.bean.event;

public class SensorCalibrationEvent {

    private int deviceId;
    private int probeId;
    private String sensorType;

    private CalibrateReq calibrateReq;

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

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public CalibrateReq getCalibrateReq() {
        return calibrateReq;
    }

    public void setCalibrateReq(CalibrateReq calibrateReq) {
        this.calibrateReq = calibrateReq;
    }

    /**
     * Static nested class, so it can be built without an enclosing event instance.
     */
    public static class CalibrateReq {

        private int params;
        private int type;

        public int getParams() {
            return params;
        }

        public void setParams(int params) {
            this.params = params;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
