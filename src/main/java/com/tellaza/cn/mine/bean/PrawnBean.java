/*
 * A shrimp species and its two coefficients, offered as a choice in a single-choice list;
 * getSingleSelector returns the name as its label.
 */
package com.tellaza.cn.mine.bean;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

/**
 * A shrimp species with the two coefficients of its length-weight relation
 * (weight = value1 * length ^ value2).
 */
public class PrawnBean extends SingleSelectorBean {

    private String name;
    /**
     * Worked example: with value1 0.01 and value2 3, a length of 10 gives 0.01 × 10^3 = 10.
     */
    private double value1;
    private double value2;

    public PrawnBean(String name, double value1, double value2) {
        this.name = name;
        this.value1 = value1;
        this.value2 = value2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue1() {
        return value1;
    }

    public void setValue1(double value1) {
        this.value1 = value1;
    }

    public double getValue2() {
        return value2;
    }

    public void setValue2(double value2) {
        this.value2 = value2;
    }

    @Override
    public String getSingleSelector() {
        return name;
    }
}
