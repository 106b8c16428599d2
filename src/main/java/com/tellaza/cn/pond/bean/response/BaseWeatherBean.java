/*
 * Holds today's weather as four plain strings with getters and setters.
 */
package com.tellaza.cn.pond.bean.response;

/**
 * Today's weather: description, its icon code, temperature and wind direction as display text.
 */
public class BaseWeatherBean {

    private String weather;
    /**
     * Kept as text and separate from the wording in weather, so the icon can be chosen without
     * reading the description.
     */
    private String weatherCode;
    /**
     * Text, not a number, so nothing here does arithmetic on it, unlike the int temperatures of
     * the forecast day.
     */
    private String temperature;
    private String winddirection;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWinddirection() {
        return winddirection;
    }

    public void setWinddirection(String winddirection) {
        this.winddirection = winddirection;
    }
}
