/*
 * Plain holder for the four strings of a share card; each field is read and written through its
 * own getter and setter with no checks, so any of them stays null until set.
 */
package com.tellaza.cn.bean.event;

/**
 * Share card of a patrol report: link, title, summary and logo image url.
 */
public class Share {
    private String title;
    private String content;
    /**
     * Stored exactly as given; nothing here checks the link's format.
     */
    private String url;
    private String logo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
