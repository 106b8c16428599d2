/*
 * One alarm phone group as the server returns it: its id, a name and three phone slots, with
 * getters and setters only.
 */
package com.tellaza.cn.mine.bean.response;

/**
 * An alarm phone group: its name and up to three phone numbers called on an alarm.
 */
public class AlarmPhoneResponse {

    /**
     * An Integer rather than an int, so a missing id stays null instead of reading as 0.
     */
    private Integer alertPhonesId;
    private String name;
    /**
     * The three numbers are separate fields; a slot that is never set stays null.
     */
    private String phone1;
    private String phone2;
    private String phone3;

    public Integer getAlertPhonesId() {
        return alertPhonesId;
    }

    public void setAlertPhonesId(Integer alertPhonesId) {
        this.alertPhonesId = alertPhonesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }
}
