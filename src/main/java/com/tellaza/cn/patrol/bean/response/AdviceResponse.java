package com.tellaza.cn.patrol.bean.response;

/**
 * An expert advice for a pond, given for the water score of a patrol; readAt stays null until the
 * advice is opened.
 */
public class AdviceResponse {

    private int id;
    private String title;
    private String brief;
    private String url;
    private String createTime;
    /**
     * Null means unread, and any value marks the advice as opened.
     */
    private String readAt;
    /**
     * score is an Integer so a missing score stays null instead of reading as 0.
     */
    private Integer score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * The water score as text, "--" when there is none.
     */
    public String diaplayScore() {
        // A score of 0 shows as "0"; only a null score shows as "--".
        return score == null ? "--" : String.valueOf(score);
    }
}
