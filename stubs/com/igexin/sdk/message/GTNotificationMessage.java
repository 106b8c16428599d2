// Stand-in for Getui's GTNotificationMessage: a plain holder of a push notification's title and
// content. Whatever delivers a push (a push service or a test) fills it and posts it on EventBus.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private String title;
    private String content;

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
}
