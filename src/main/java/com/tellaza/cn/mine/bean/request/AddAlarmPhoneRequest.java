package com.tellaza.cn.mine.bean.request;

/**
 * Body of adding or editing an alarm phone group; phoneId is only used to build the edit url and
 * is cleared before the body is sent.
 */
public class AddAlarmPhoneRequest {

    /**
     * An Integer, so it can be left null when no existing group is edited.
     */
    private Integer phoneId;
    private String name;
    /**
     * The three numbers are separate fields rather than a list, so the body never holds more than
     * three.
     */
    private String phone1;
    private String phone2;
    private String phone3;

    public Integer getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Integer phoneId) {
        this.phoneId = phoneId;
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
