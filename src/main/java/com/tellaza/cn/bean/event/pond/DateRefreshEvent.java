package com.tellaza.cn.bean.event.pond;

/**
 * EventBus event asking the record lists to reload: time is the chosen date (empty when only a
 * refresh is asked for), name tells which list is meant (empty for all).
 */
public class DateRefreshEvent {

    /**
     * Defaults to "", so the one-argument constructor never leaves time null; name is stored as
     * passed and may be null.
     */
    private String time = "";
    private String name;

    public DateRefreshEvent(String name) {
        this.name = name;
    }

    public DateRefreshEvent(String time, String name) {
        this.time = time;
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
