/*
 * Carries one water reading as text: a value, a name and several date and time pieces.
 * PondWaterComparator sorts these by hmmTime, and HistoryWaterRequest groups lists of them in
 * nested maps.
 */
package com.tellaza.cn.pond.bean.event;

public class HisToryWaterEvent {
    private String ymdTime;//年月日
    private String hmmTime;//时分秒
    /**
     * Kept as text, so any numeric use needs parsing by the caller.
     */
    private String value;
    private String mdTime;//2字，月份，4字是日期
    private String hmTime1, hmTime2;//时分
    /**
     * Starts as an empty string while every other field starts null, so getName returns null only
     * after setName(null).
     */
    private String name = "";
    private String time;

    public String getYmdTime() {
        return ymdTime;
    }

    public void setYmdTime(String ymdTime) {
        this.ymdTime = ymdTime;
    }

    public String getHmmTime() {
        return hmmTime;
    }

    public void setHmmTime(String hmmTime) {
        this.hmmTime = hmmTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMdTime() {
        return mdTime;
    }

    public void setMdTime(String mdTime) {
        this.mdTime = mdTime;
    }

    public String getHmTime1() {
        return hmTime1;
    }

    public void setHmTime1(String hmTime1) {
        this.hmTime1 = hmTime1;
    }

    public String getHmTime2() {
        return hmTime2;
    }

    public void setHmTime2(String hmTime2) {
        this.hmTime2 = hmTime2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
