/*
 * Province node of the area tree: stores its name and code through the inherited setters and
 * exposes its ChildCityBean list to code that walks any BaseAreaBean level through getChildList.
 */
package com.tellaza.cn.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省级地区信息
 */
public class AreaBean extends BaseAreaBean {
    private List<ChildCityBean> childCity;

    public AreaBean(String provinceName, int provinceCode, List<ChildCityBean> cityList) {
        this.childCity = cityList;
        setName(provinceName);
        setCode(provinceCode);
    }

    public List<ChildCityBean> getChildCity() {
        return childCity;
    }

    public void setChildCity(List<ChildCityBean> childCity) {
        this.childCity = childCity;
    }

    @Override
    public List<BaseAreaBean> getChildList() {
        // The result is a new ArrayList, so adding to it or removing from it leaves childCity
        // unchanged. A null childCity makes this constructor call throw NullPointerException.
        ArrayList<BaseAreaBean> list = new ArrayList<>(childCity);
        return list;
    }
}
