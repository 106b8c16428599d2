package com.tellaza.cn.apk.bean;

/**
 * The newest app release: version name, download url of the apk and the release notes.
 */
public class ApkVersionResponse {

    /**
     * Each field stays null until it is set, and the getters return null as is, so callers check
     * before use.
     */
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
