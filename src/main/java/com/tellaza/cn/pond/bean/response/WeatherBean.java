/*
 * Holds one weather record: a date text, high and low temperatures as ints, weather and wind
 * direction texts, an int wind level, and day and night codes as Strings. Only getters and
 * setters, with no checks on any value.
 */
package com.tellaza.cn.pond.bean.response;

public class WeatherBean {

    private String recordDate;
    /**
     * Spelled tempHight in both field and accessors; renaming it changes the getter and setter
     * names too.
     */
    private int tempHight;
    /**
     * Not checked against tempHight, so a low above the high is stored as given.
     */
    private int tempLow;
    private String weather;
    private String windDirect;
    private int windLevel;
    /**
     * Kept as a String like weatherNightCode, so codes are compared as text.
     */
    private String weatherDayCode;
    private String weatherNightCode;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getTempHight() {
        return tempHight;
    }

    public void setTempHight(int tempHight) {
        this.tempHight = tempHight;
    }

    public int getTempLow() {
        return tempLow;
    }

    public void setTempLow(int tempLow) {
        this.tempLow = tempLow;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWindDirect() {
        return windDirect;
    }

    public void setWindDirect(String windDirect) {
        this.windDirect = windDirect;
    }

    public int getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
    }

    public String getWeatherDayCode() {
        return weatherDayCode;
    }

    public void setWeatherDayCode(String weatherDayCode) {
        this.weatherDayCode = weatherDayCode;
    }

    public String getWeatherNightCode() {
        return weatherNightCode;
    }

    public void setWeatherNightCode(String weatherNightCode) {
        this.weatherNightCode = weatherNightCode;
    }
}
