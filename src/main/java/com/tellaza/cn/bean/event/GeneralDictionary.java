/*
 * Carries two dictionary lists from JSON under the keys waters and soils. Each list has a fluent
 * setter, an add method that creates the list on first use, and a getter and setter, and both
 * lists stay null until they are set or added to.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用字典
 * */
public class GeneralDictionary {


    @SerializedName("waters")
    private List<Dictionary> waters = null;

    @SerializedName("soils")
    private List<Dictionary> soils = null;

    public GeneralDictionary waters(List<Dictionary> waters) {
        this.waters = waters;
        return this;
    }

    /**
     * Creates the list on the first add, so a freshly built GeneralDictionary can take items
     * without a prior setWaters call.
     */
    public GeneralDictionary addWatersItem(Dictionary watersItem) {
        if (this.waters == null) {
            this.waters = new ArrayList<>();
        }
        this.waters.add(watersItem);
        return this;
    }

    public List<Dictionary> getWaters() {
        return waters;
    }

    public void setWaters(List<Dictionary> waters) {
        this.waters = waters;
    }

    public GeneralDictionary soils(List<Dictionary> soils) {
        this.soils = soils;
        return this;
    }

    public GeneralDictionary addSoilsItem(Dictionary soilsItem) {
        if (this.soils == null) {
            this.soils = new ArrayList<>();
        }
        this.soils.add(soilsItem);
        return this;
    }

    public List<Dictionary> getSoils() {
        return soils;
    }

    public void setSoils(List<Dictionary> soils) {
        this.soils = soils;
    }

}
