package com.tellaza.cn.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the service-outlet area tree (province, city, district): its name and region code,
 * and the nodes of the next level. A district is a plain BaseAreaBean (it has none below).
 */
public class BaseAreaBean {
    private String name;
    /**
     * A primitive, so a node without a code reads as 0.
     */
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A fresh empty list on every call, so anything added to it is lost.
     */
    public List<BaseAreaBean> getChildList() {
        return new ArrayList<>();
    }
}
