package com.tellaza.cn.main.bean.response;

/**
 * The splash advert: a video shown at start when show is true, the page opened when it is tapped,
 * the seconds before it may be skipped and the longest time it may play.
 */
public class SplashAdResponse {

    /**
     * A primitive, so an unset value reads as false, meaning no advert.
     */
    private boolean show;
    private String videoUrl;
    private String advertUrl;
    /**
     * Seconds from the start of the video; a primitive, so 0 when not set.
     */
    private int skipSeconds;
    /**
     * Seconds after which the advert is closed in any case.
     */
    private int maxDuration;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public void setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
