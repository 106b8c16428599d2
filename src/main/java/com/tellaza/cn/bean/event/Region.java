package com.tellaza.cn.bean.event;

/**
 * One node of the administrative region tree; children tells whether a lower level exists, check
 * is the selection state in the picker list.
 */
public class Region {
    private String code;
    private String name;
    private String fullName;
    /**
     * Only a flag: the lower level itself is not held here but comes from a further region query,
     * one level per RegionResponse.
     */
    private boolean children;
    private boolean check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name with all its parent levels, e.g. province + city + county.
     */
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isChildren() {
        return children;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    /**
     * Named getCheck rather than isCheck, so callers and any bean mapping must use this name;
     * check starts false, so a new region is unselected.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
