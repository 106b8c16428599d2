package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The key indicators of one day and the water score derived from them; a negative score means
 * that no score is available.
 */
public class KeyIndicator {
    @SerializedName("recordDate")
    private String recordDate = null;

    /**
     * Starts at -1, which Gson leaves in place when the JSON has no score, so a missing score
     * reads as unavailable rather than 0.
     */
    @SerializedName("score")
    private int score = -1;

    @SerializedName("dataArray")
    private List<DataArray> dataArray = null;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<DataArray> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<DataArray> dataArray) {
        this.dataArray = dataArray;
    }
}
