package com.tellaza.cn.pond.bean.event;

/**
 * An alarm phone group offered in the alarm settings (0 "none", 1 "this user", then the user's
 * groups) and whether it is the chosen one.
 */
public class AlarmPhoneEvent {

    /**
     * Going by the class comment, 0 means "none" and 1 means "this user". Any other value is the
     * id of one of the user's groups.
     */
    private int alertPhonesId;
    private String name;
    /**
     * Selection state for the list, kept together with the group's id and name.
     */
    private boolean check;

    public int getAlertPhonesId() {
        return alertPhonesId;
    }

    public void setAlertPhonesId(int alertPhonesId) {
        this.alertPhonesId = alertPhonesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
