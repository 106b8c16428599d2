package com.tellaza.cn.pond.bean.response;

import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;

/**
 * One entry of the water history response: under a metric key it is a reading (time, value),
 * under "weathers" the weather of a day (the fields inherited from WeatherBean).
 */
public class HistoryWaterBean extends WeatherBean {

    private String time;
    /**
     * The reading is kept as text, as the server sends it.
     */
    private String value;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The record date ("yyyy-MM-dd") in milliseconds, for comparing with the chosen time window;
     * 0 when it is missing or does not parse.
     */
    public long getLongDate() {
        if (getRecordDate() == null) {
            return 0;
        }
        try {
            // A date-only pattern parses to the start of that day in the format's time zone.
            return TimeUtills.ymdFormat.parse(getRecordDate()).getTime();
        } catch (ParseException e) {
            // 0 lies before any chosen window, so such entries drop out of time comparisons.
            return 0;
        }
    }
}
