/*
 * Pairs a pond id with a list of CameraBean entries; an instance can be built empty and filled
 * through setters, or filled at once through the two-argument constructor.
 */
package com.tellaza.cn.pond.bean.request;

import com.tellaza.cn.bean.Request.CameraBean;

import java.util.List;

public class PondVideoRequest {

    /**
     * pondId : 1
     * videoMarks : []
     */

    private int pondId;
    private List<CameraBean> videoMarks;

    public PondVideoRequest() {

    }

    public PondVideoRequest(int pondId, List<CameraBean> videoMarks) {
        this.pondId = pondId;
        // Stores the given list itself, so later changes the caller makes to it show in this
        // request.
        this.videoMarks = videoMarks;
    }

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }

    public List<CameraBean> getVideoMarks() {
        return videoMarks;
    }

    public void setVideoMarks(List<CameraBean> videoMarks) {
        this.videoMarks = videoMarks;
    }

}
