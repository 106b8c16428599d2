/*
 * City node of the area tree: stores its name and code through the inherited setters and holds its
 * child areas as plain BaseAreaBean items, which getChildList hands out.
 */
package com.tellaza.cn.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 市级地区信息
 */
public class ChildCityBean extends BaseAreaBean {
    private List<BaseAreaBean> childArea;

    public ChildCityBean(String cityName, int cityCode, List<BaseAreaBean> authList) {
        this.childArea = authList;
        setName(cityName);
        setCode(cityCode);
    }

    public List<BaseAreaBean> getChildArea() {
        return childArea;
    }

    public void setChildArea(List<BaseAreaBean> childArea) {
        this.childArea = childArea;
    }

    @Override
    public List<BaseAreaBean> getChildList() {
        // The result is a new ArrayList, so edits to it do not reach childArea. A null childArea
        // makes this constructor call throw NullPointerException.
        ArrayList<BaseAreaBean> list = new ArrayList<>(childArea);
        return list;
    }
}
