/*
 * Holds one visibility flag, set through the constructor or setVisibility and read through
 * isVisibility. It has no other state.
 */
package com.tellaza.cn.stock.bean;

public class EventHideOrVisbilityMaterialEmpty {
    private boolean isVisibility;

    public EventHideOrVisbilityMaterialEmpty(boolean isVisbility) {
        isVisibility = isVisbility;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public void setVisibility(boolean visbility) {
        isVisibility = visbility;
    }
}
