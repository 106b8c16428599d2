/*
 * Extends the pond record with everything gathered in one inspection: the fish season, a key
 * indicator, water readings, feedings, medicines, diseases, deaths, growth records, investments
 * and productions, plus a suggestion, share data and a water-quality rank. Gson fills the
 * annotated fields from the matching JSON keys. Every list starts null, so an absent key reads
 * back as null rather than empty. The first four lists have fluent setters and add methods that
 * create the list on first use, while the later lists have only plain getters and setters.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Inspection extends Pond {


    /**
     * Season and indicator are nested objects, each mapped whole from the JSON object under the
     * same key.
     */
    @SerializedName("season")
    private FishSeason season = null;

    @SerializedName("indicator")
    private KeyIndicator indicator = null;

    @SerializedName("waters")
    private List<InspectionWater> waters = null;

    @SerializedName("feedings")
    private List<InspectionFeeding> feedings = null;

    @SerializedName("medicines")
    private List<InspectionMedicine> medicines = null;

    @SerializedName("diseases")
    private List<InspectionDisease> diseases = null;

    @SerializedName("suggestion")
    private Suggestion suggestion = null;

    @SerializedName("share")
    private Share share = null;

    public Suggestion getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    private PondWaterRank pondWaterRank;//水质等级

    public PondWaterRank getPondWaterRank() {
        return pondWaterRank;
    }

    public void setPondWaterRank(PondWaterRank pondWaterRank) {
        this.pondWaterRank = pondWaterRank;
    }

    /**
     * Fluent setters return this so an inspection can be assembled in one chain, e.g. new
     * Inspection().season(s).indicator(k).
     */
    public Inspection season(FishSeason season) {
        this.season = season;
        return this;
    }

    public FishSeason getSeason() {
        return season;
    }

    public void setSeason(FishSeason season) {
        this.season = season;
    }

    public Inspection indicator(KeyIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public KeyIndicator getIndicator() {
        return indicator;
    }

    public void setIndicator(KeyIndicator indicator) {
        this.indicator = indicator;
    }

    public Inspection waters(List<InspectionWater> waters) {
        this.waters = waters;
        return this;
    }

    /**
     * Creates the list on first use and then appends. A list passed in earlier through waters(...)
     * or setWaters is appended to directly, so the caller's own list changes too.
     */
    public Inspection addWatersItem(InspectionWater watersItem) {
        if (this.waters == null) {
            this.waters = new ArrayList<>();
        }
        this.waters.add(watersItem);
        return this;
    }

    public List<InspectionWater> getWaters() {
        return waters;
    }

    public void setWaters(List<InspectionWater> waters) {
        this.waters = waters;
    }

    public Inspection feedings(List<InspectionFeeding> feedings) {
        this.feedings = feedings;
        return this;
    }

    public Inspection addFeedingsItem(InspectionFeeding feedingsItem) {
        if (this.feedings == null) {
            this.feedings = new ArrayList<>();
        }
        this.feedings.add(feedingsItem);
        return this;
    }

    public List<InspectionFeeding> getFeedings() {
        return feedings;
    }

    public void setFeedings(List<InspectionFeeding> feedings) {
        this.feedings = feedings;
    }

    public Inspection medicines(List<InspectionMedicine> medicines) {
        this.medicines = medicines;
        return this;
    }

    public Inspection addMedicinesItem(InspectionMedicine medicinesItem) {
        if (this.medicines == null) {
            this.medicines = new ArrayList<>();
        }
        this.medicines.add(medicinesItem);
        return this;
    }

    public List<InspectionMedicine> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<InspectionMedicine> medicines) {
        this.medicines = medicines;
    }

    public Inspection diseases(List<InspectionDisease> diseases) {
        this.diseases = diseases;
        return this;
    }

    public Inspection addDiseasesItem(InspectionDisease diseasesItem) {
        if (this.diseases == null) {
            this.diseases = new ArrayList<>();
        }
        this.diseases.add(diseasesItem);
        return this;
    }

    public List<InspectionDisease> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<InspectionDisease> diseases) {
        this.diseases = diseases;
    }

    /**
     * Holds InspectionDeath entries, whose images are PictureBean objects rather than the Integer
     * ids that InspectionDeathRequest carries.
     */
    @SerializedName("deaths")
    private List<InspectionDeath> deaths = null;

    public List<InspectionDeath> getDeaths() {
        return deaths;
    }

    public void setDeaths(List<InspectionDeath> deaths) {
        this.deaths = deaths;
    }

    /**
     * The JSON key is growthList while the field is named growths, so any JSON read or written for
     * this class must use growthList.
     */
    @SerializedName("growthList")
    private List<InspectionGrowth> growths = null;

    public List<InspectionGrowth> getGrowths() {
        return growths;
    }

    public void setGrowths(List<InspectionGrowth> growths) {
        this.growths = growths;
    }

    /**
     * Investments and productions have no add methods. Callers must set a list before adding
     * through getInvestments() or getProductions(), because both return null until then.
     */
    @SerializedName("investments")
    private List<InvestmentsBean> investments = null;

    @SerializedName("productions")
    private List<ProductionsBean> productions = null;

    public List<InvestmentsBean> getInvestments() {
        return investments;
    }

    public void setInvestments(List<InvestmentsBean> investments) {
        this.investments = investments;
    }

    public List<ProductionsBean> getProductions() {
        return productions;
    }

    public void setProductions(List<ProductionsBean> productions) {
        this.productions = productions;
    }
}
