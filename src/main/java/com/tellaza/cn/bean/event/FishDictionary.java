/*
 * Holds species dictionary lists grouped under five JSON keys (MAIN, CRAB, FRE_FISH, MAR_FISH and
 * SHRIMP), which Gson fills through the @SerializedName mappings. Each group has a fluent setter
 * that returns this for chaining, an add method that creates its list on first use, and a plain
 * getter and setter. Every list starts null, so a key missing from the JSON leaves its getter
 * returning null rather than an empty list.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 鱼种分类字典
 * */
public class FishDictionary {


    /**
     * Field names match the JSON keys exactly, and the annotation keeps that mapping fixed even if
     * a field is renamed.
     */
    @SerializedName("MAIN")
    private List<Dictionary> MAIN = null;

    @SerializedName("CRAB")
    private List<Dictionary> CRAB = null;

    @SerializedName("FRE_FISH")
    private List<Dictionary> FRE_FISH = null;

    @SerializedName("MAR_FISH")
    private List<Dictionary> MAR_FISH = null;

    @SerializedName("SHRIMP")
    private List<Dictionary> SHRIMP = null;

    /**
     * Returns this so several groups can be set in one chain, e.g. new
     * FishDictionary().MAIN(a).CRAB(b).
     */
    public FishDictionary MAIN(List<Dictionary> MAIN) {
        this.MAIN = MAIN;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so items can be added to a dictionary that was built
     * without a list. When a list was set beforehand, the item is appended to that same list
     * object.
     */
    public FishDictionary addMAINItem(Dictionary mainItem) {
        if (this.MAIN == null) {
            this.MAIN = new ArrayList<>();
        }
        this.MAIN.add(mainItem);
        return this;
    }

    /**
     * Returns the stored list itself, so changes made to the returned list show up in this object.
     */
    public List<Dictionary> getMAIN() {
        return MAIN;
    }

    public void setMAIN(List<Dictionary> MAIN) {
        this.MAIN = MAIN;
    }

    public FishDictionary CRAB(List<Dictionary> CRAB) {
        this.CRAB = CRAB;
        return this;
    }

    public FishDictionary addCRABItem(Dictionary cRABItem) {
        if (this.CRAB == null) {
            this.CRAB = new ArrayList<>();
        }
        this.CRAB.add(cRABItem);
        return this;
    }

    public List<Dictionary> getCRAB() {
        return CRAB;
    }

    public void setCRAB(List<Dictionary> CRAB) {
        this.CRAB = CRAB;
    }

    public FishDictionary FRE_FISH(List<Dictionary> FRE_FISH) {
        this.FRE_FISH = FRE_FISH;
        return this;
    }

    public FishDictionary addFREFISHItem(Dictionary fREFISHItem) {
        if (this.FRE_FISH == null) {
            this.FRE_FISH = new ArrayList<>();
        }
        this.FRE_FISH.add(fREFISHItem);
        return this;
    }

    /**
     * The getter and setter names drop the underscore of FRE_FISH, while the fluent method keeps
     * the field name as written.
     */
    public List<Dictionary> getFREFISH() {
        return FRE_FISH;
    }

    public void setFREFISH(List<Dictionary> FRE_FISH) {
        this.FRE_FISH = FRE_FISH;
    }

    public FishDictionary MAR_FISH(List<Dictionary> MAR_FISH) {
        this.MAR_FISH = MAR_FISH;
        return this;
    }

    public FishDictionary addMARFISHItem(Dictionary mARFISHItem) {
        if (this.MAR_FISH == null) {
            this.MAR_FISH = new ArrayList<>();
        }
        this.MAR_FISH.add(mARFISHItem);
        return this;
    }

    public List<Dictionary> getMARFISH() {
        return MAR_FISH;
    }

    public void setMARFISH(List<Dictionary> MAR_FISH) {
        this.MAR_FISH = MAR_FISH;
    }

    public FishDictionary SHRIMP(List<Dictionary> SHRIMP) {
        this.SHRIMP = SHRIMP;
        return this;
    }

    public FishDictionary addSHRIMPItem(Dictionary sHRIMPItem) {
        if (this.SHRIMP == null) {
            this.SHRIMP = new ArrayList<>();
        }
        this.SHRIMP.add(sHRIMPItem);
        return this;
    }

    public List<Dictionary> getSHRIMP() {
        return SHRIMP;
    }

    public void setSHRIMP(List<Dictionary> SHRIMP) {
        this.SHRIMP = SHRIMP;
    }

}
