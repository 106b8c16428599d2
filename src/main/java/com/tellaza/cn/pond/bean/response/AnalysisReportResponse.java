package com.tellaza.cn.pond.bean.response;

import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;

/**
 * The water analysis report of a pond: the four ion readings (null or negative when not measured)
 * and the report text.
 */
public class AnalysisReportResponse {

    private String title;
    private String description;
    /**
     * Boxed so an unmeasured ion can arrive as null; a negative number also means not measured, so
     * check both before showing a value.
     */
    private Double alkali;
    private Double hardness;
    private Double calcium;
    private Double magnesium;
    /**
     * Time of the last report, "yyyy-MM-dd HH:mm:ss".
     */
    private String scoreUpdateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAlkali() {
        return alkali;
    }

    public void setAlkali(Double alkali) {
        this.alkali = alkali;
    }

    public Double getHardness() {
        return hardness;
    }

    public void setHardness(Double hardness) {
        this.hardness = hardness;
    }

    public Double getCalcium() {
        return calcium;
    }

    public void setCalcium(Double calcium) {
        this.calcium = calcium;
    }

    public Double getMagnesium() {
        return magnesium;
    }

    public void setMagnesium(Double magnesium) {
        this.magnesium = magnesium;
    }

    public String getScoreUpdateTime() {
        return scoreUpdateTime;
    }

    public void setScoreUpdateTime(String scoreUpdateTime) {
        this.scoreUpdateTime = scoreUpdateTime;
    }

    /**
     * The report time as "yyyy-MM-dd HH:mm"; empty when there is none, unchanged when it does not
     * parse.
     */
    public String disPlayerScoreUpdateTime() {
        // A null time gives "" instead of reaching the parser.
        if (scoreUpdateTime == null) {
            return "";
        }
        try {
            // Parses with seconds and formats without them, so 08:05:59 shows as 08:05: truncated,
            // not rounded.
            return TimeUtills.ymdhmFormat.format(TimeUtills.ymdhmsFormat.parse(scoreUpdateTime));
        } catch (ParseException e) {
            // A time in another layout is shown as received instead of being lost.
            return scoreUpdateTime;
        }
    }
}
