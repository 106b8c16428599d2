/*
 * Holds an alert phone's id and name together with its list of AlarmConfigEvent entries, each read
 * and written through plain accessors with no checks.
 */
package com.tellaza.cn.pond.bean.event;

import java.util.ArrayList;

public class AlarmSettingEvent {
    private int alertPhoneId;
    private String alertPhoneName;

    public int getAlertPhoneId() {
        return alertPhoneId;
    }

    public void setAlertPhoneId(int alertPhoneId) {
        this.alertPhoneId = alertPhoneId;
    }

    public String getAlertPhoneName() {
        return alertPhoneName;
    }

    public void setAlertPhoneName(String alertPhoneName) {
        this.alertPhoneName = alertPhoneName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this event; it
     * is null until setAlarmList runs.
     */
    public ArrayList<AlarmConfigEvent> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(ArrayList<AlarmConfigEvent> alarmList) {
        this.alarmList = alarmList;
    }

    //告警配置
    private ArrayList<AlarmConfigEvent> alarmList;

}
