/*
 * Holds one season of a pond: ids, start and end dates as text, nullable year and season, a list
 * of DetailsBean and a reset flag. Helper methods scan details to format a label, find entries
 * flagged primary, split the list into primary and non-primary entries, and detect repeated fish
 * codes. clone copies this object and each detail, so edits to a clone's details do not reach the
 * source.
 */
package com.tellaza.cn.pond.bean.response;

import com.google.common.collect.Lists;

import java.util.List;

public class SeasonResponse implements Cloneable {

    private String endDate;
    private int id;
    private int pondId;
    private Integer season;
    private String startDate;
    private Integer year;
    private List<DetailsBean> details;

    /**
     * Not set from any other field; it keeps its value in a clone because super.clone copies it.
     */
    private boolean reset;

    public SeasonResponse() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        SeasonResponse seasonResponse = (SeasonResponse) super.clone();
        // Filled only when details is non-null, so a bean with null details yields a clone with an
        // empty list rather than null.
        List<DetailsBean> clone = Lists.newArrayList();
        if (details != null) {
            for (DetailsBean bean : details) {
                // Relies on DetailsBean.clone returning a DetailsBean; the cast fails if it
                // returns another type.
                clone.add((DetailsBean) bean.clone());
            }
        }
        seasonResponse.setDetails(clone);
        return seasonResponse;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Returns "" if either year or season is null; otherwise it builds year, 年, 第, season, 季, so
     * year 5 and season 3 give "5年第3季".
     */
    public String displaySeason() {
        if (year == null || season == null)
            return "";
        StringBuilder seasonVal = new StringBuilder();
        seasonVal.append(year);
        seasonVal.append("年");
        seasonVal.append("第");
        seasonVal.append(season);
        seasonVal.append("季");
        return seasonVal.toString();
    }

    /**
     * 是否有区分主副了
     */
    public boolean haveMainFish() {
        // Returns true on the first entry flagged primary and false for null or empty details; it
        // gives the same answer as getMainFish() != null.
        if (details != null) {
            for (DetailsBean detailsBean : details) {
                if (detailsBean.isPrimary())
                    return true;
            }
        }
        return false;
    }

    /**
     * 返回第一个主鱼，没有则返回 null
     */
    public DetailsBean getMainFish() {
        // Goes in list order, so with several primary entries only the earliest is returned.
        if (details != null) {
            for (DetailsBean detailsBean : details) {
                if (detailsBean.isPrimary())
                    return detailsBean;
            }
        }
        return null;
    }

    /**
     * Always returns a new list, empty when details is null; together with getAuxFishList it puts
     * each entry of details into exactly one of the two lists.
     */
    public List<DetailsBean> getMainFishList() {
        List<DetailsBean> list = Lists.newArrayList();
        if (details != null) {
            for (DetailsBean detailsBean : details) {
                if (detailsBean.isPrimary()) {
                    list.add(detailsBean);
                }
            }
        }
        return list;
    }

    /**
     * The complement of getMainFishList: it keeps every entry whose isPrimary is false, in list
     * order.
     */
    public List<DetailsBean> getAuxFishList() {
        List<DetailsBean> list = Lists.newArrayList();
        if (details != null) {
            for (DetailsBean detailsBean : details) {
                if (!detailsBean.isPrimary()) {
                    list.add(detailsBean);
                }
            }
        }
        return list;
    }

    /**
     * 主副存在重复的
     */
    public boolean haveRepeatFish() {
        // Compares every pair once (j starts at i + 1) by fishCode, whatever each entry's primary
        // flag; codes A, B, A return true at i = 0, j = 2. The work grows with the square of the
        // list size.
        if (details != null) {
            int size = details.size();
            for (int i = 0; i < size; i++) {
                DetailsBean d1 = details.get(i);
                for (int j = i + 1; j < size; j++) {
                    DetailsBean d2 = details.get(j);
                    if (d1.getFishCode().equals(d2.getFishCode())) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

}
