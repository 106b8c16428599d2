/*
 * Groups an AreaBean, a BaseWeatherBean and a list of BaseWeatherFourBean behind getters and
 * setters. It keeps references only and does no work on them.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

public class WeatherFourBean {

    private AreaBean area;
    private BaseWeatherBean baseWeather;
    /**
     * Null until setFourWeather is called; the getter returns the stored list itself.
     */
    private List<BaseWeatherFourBean> fourWeather;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public BaseWeatherBean getBaseWeather() {
        return baseWeather;
    }

    public void setBaseWeather(BaseWeatherBean baseWeather) {
        this.baseWeather = baseWeather;
    }

    public List<BaseWeatherFourBean> getFourWeather() {
        return fourWeather;
    }

    public void setFourWeather(List<BaseWeatherFourBean> fourWeather) {
        this.fourWeather = fourWeather;
    }
}
