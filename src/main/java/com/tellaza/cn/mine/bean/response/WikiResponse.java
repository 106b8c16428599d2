package com.tellaza.cn.mine.bean.response;

import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;

/**
 * An article of the farming wiki or news list.
 */
public class WikiResponse {

    private String title;
    private String url;
    private String brief;
    private String image;
    /**
     * "yyyy-MM-dd HH:mm:ss"; the last one of a page is sent to load the next page.
     */
    private String publishTime;
    /**
     * The species the article is about.
     */
    private String fish;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getFish() {
        return fish;
    }

    public void setFish(String fish) {
        this.fish = fish;
    }

    public String displayFish() {
        // Null becomes an empty string for display.
        return fish == null ? "" : fish;
    }

    /**
     * The publishing day, "yyyy-MM-dd"; the raw value when it does not parse.
     */
    public String displayTime() {
        // A null value would make parse throw, so it is answered with an empty string first.
        if (publishTime == null) {
            return "";
        }
        try {
            // parse ignores any text after the seconds; a value without the time part fails to
            // parse and is shown as it stands.
            return TimeUtills.ymdFormat.format(TimeUtills.ymdhmsFormat.parse(publishTime));
        } catch (ParseException e) {
            return publishTime;
        }
    }
}
