/*
 * Gson-mapped season record whose fields all start null; only id has a fluent setter, and the
 * stocked fish can be added one at a time through addDetailsItem, which creates the list on first
 * use. getDetails hands out the stored list itself, so items added to it later also appear in the
 * season.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A farming season of a pond (year and season number of that year) with the fish stocked in it;
 * endDate stays null while the season is running.
 */
public class FishSeason {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("pondId")
    private Integer pondId = null;

    @SerializedName("year")
    private Integer year = null;

    @SerializedName("season")
    private Integer season = null;

    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("endDate")
    private String endDate = null;

    /**
     * Null until setDetails or the first addDetailsItem call, and also when the JSON has no
     * "details" key.
     */
    @SerializedName("details")
    private List<FishSeasonDetail> details = null;

    public FishSeason id(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns this, so calls chain: season.addDetailsItem(a).addDetailsItem(b) on a season without
     * details leaves the list as [a, b].
     */
    public FishSeason addDetailsItem(FishSeasonDetail detailsItem) {
        if (this.details == null) {
            this.details = new ArrayList<>();
        }
        this.details.add(detailsItem);
        return this;
    }

    public List<FishSeasonDetail> getDetails() {
        return details;
    }

    /**
     * Replaces the whole list; a later addDetailsItem appends to this same list, so it must accept
     * add.
     */
    public void setDetails(List<FishSeasonDetail> details) {
        this.details = details;
    }
}
