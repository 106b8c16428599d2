/*
 * Holds one forecast day, with separate day and night values for the weather text, the icon code
 * and the temperature, plus the wind direction and level as text. It has no logic, only getters
 * and setters.
 */
package com.tellaza.cn.pond.bean.response;

/**
 * One day of the four-day forecast; week is 1 (Monday) to 7 (Sunday), the temperatures are whole
 * degrees.
 */
public class BaseWeatherFourBean {

    /**
     * Date as text; this class does not parse or check its format.
     */
    private String date;
    /**
     * Being an int, it stays 0 when never set, which lies outside the range 1 to 7, so a 0 shows
     * that the value is missing.
     */
    private int week;
    private String dayweather;
    private String nightweather;
    /**
     * Whole degrees as ints, so a missing value also reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int daytemp;
    private int nighttemp;
    /**
     * The day and night icon codes are independent strings, so a day can show different icons for
     * its two halves.
     */
    private String weatherDayCode;
    private String weatherNightCode;
    /**
     * The wind direction and level are display text, not numbers, so nothing here compares or
     * sorts them.
     */
    private String windDirect;
    private String windLevel;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDayweather() {
        return dayweather;
    }

    public void setDayweather(String dayweather) {
        this.dayweather = dayweather;
    }

    public String getNightweather() {
        return nightweather;
    }

    public void setNightweather(String nightweather) {
        this.nightweather = nightweather;
    }

    public int getDaytemp() {
        return daytemp;
    }

    public void setDaytemp(int daytemp) {
        this.daytemp = daytemp;
    }

    public int getNighttemp() {
        return nighttemp;
    }

    public void setNighttemp(int nighttemp) {
        this.nighttemp = nighttemp;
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

    public String getWindDirect() {
        return windDirect;
    }

    public void setWindDirect(String windDirect) {
        this.windDirect = windDirect;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }
}
