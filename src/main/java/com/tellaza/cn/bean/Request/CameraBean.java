/*
 * Camera entry for a single-selection list, holding the live stream URL, serial number and a mark
 * name, and offering the serial number as the value the selector uses.
 */
package com.tellaza.cn.bean.Request;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

public class CameraBean extends SingleSelectorBean {
    private String liveUrl;

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    private String cameraSerialNumber;

    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public void setCameraSerialNumber(String cameraSerialNumber) {
        this.cameraSerialNumber = cameraSerialNumber;
    }

    private String markName;

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    @Override
    public String getSingleSelector() {
        return cameraSerialNumber;
    }
}
