package com.tellaza.cn.equipment.bean.response;

/**
 * Body of the add-device request: the scanned serial number, the pond to bind to and where the
 * device was added.
 */
public class AddDeviceResponse {

    private String sn;
    /**
     * Boxed, so it can stay null when no pond is set.
     */
    private Integer pondId;
    /**
     * The coordinates are held as strings and passed on as given.
     */
    private String lat;
    private String lng;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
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
}
