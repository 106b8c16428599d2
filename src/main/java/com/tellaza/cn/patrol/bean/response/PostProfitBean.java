/*
 * Holds the profit figures of one finished farming season: the season's identity (id, year and
 * season number), its date range and its totals. Every money value and the ratio are kept as
 * strings, so they reach the screen exactly as received, with no float rounding, and any sum or
 * comparison over them has to parse them first. No method here derives one figure from another.
 */
package com.tellaza.cn.patrol.bean.response;

/**
 * Profit summary of a past farming season; the money values are decimal text.
 */
public class PostProfitBean {

    /**
     * The int fields read as 0 when never set, while the string fields stay null.
     */
    private int fishSeasonId;
    private int year;
    private int season;
    private String startDate;
    private String endDate;
    /**
     * Investment, production and profit are stored separately; nothing here checks that profit
     * equals production minus investment.
     */
    private String totalInvestment;
    private String totalProduction;
    private String totalProfit;
    /**
     * Input-output ratio.
     */
    private String ratio;

    public int getFishSeasonId() {
        return fishSeasonId;
    }

    public void setFishSeasonId(int fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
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

    public String getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public String getTotalProduction() {
        return totalProduction;
    }

    public void setTotalProduction(String totalProduction) {
        this.totalProduction = totalProduction;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
