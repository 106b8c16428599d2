/*
 * Holds the province, city and district names of a location as three plain strings with getters
 * and setters.
 */
package com.tellaza.cn.pond.bean.response;

/**
 * The place the weather is reported for.
 */
public class AreaBean {

    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
