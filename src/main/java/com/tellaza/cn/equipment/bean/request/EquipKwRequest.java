/*
 * Holds one nullable Double kw, set through the constructor or the setter.
 */
package com.tellaza.cn.equipment.bean.request;

public class EquipKwRequest {

    private Double kw;

    public EquipKwRequest(Double kw) {
        this.kw = kw;
    }

    public Double getKw() {
        return kw;
    }

    public void setKw(Double kw) {
        this.kw = kw;
    }
}
