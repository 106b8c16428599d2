/*
 * Request body for saving one growth-sampling inspection record of a pond, mapped to JSON by Gson
 * through SerializedName keys that each equal their field name. Every field is a boxed number or a
 * String and starts null, so a caller fills in only what it has. Gson's default settings leave
 * null fields out of the JSON it writes. Getters and setters read and write the fields directly,
 * with no checks on ranges, units or formats.
 */
package com.tellaza.cn.bean.event;

import com.google.gson.annotations.SerializedName;

/**
 * 巡检生长记录请求参数
 */
public class InspectionGrowthReq {

    /**
     * The observed-condition fields, such as this one, are free text; nothing here limits them to
     * a fixed set of values.
     */
    @SerializedName("abdominalCavity")
    private String abdominalCavity;

    @SerializedName("abnormalBehaviors")
    private String abnormalBehaviors;

    @SerializedName("algaePhase")
    private String algaePhase;

    @SerializedName("aquaticPlants")
    private String aquaticPlants;

    @SerializedName("bodySurfaces")
    private String bodySurfaces;

    /**
     * The caller sets the estimated totals; nothing in this class works them out from the sample
     * count, weight or spec.
     */
    @SerializedName("estimatedSpecTotal")
    private Double estimatedSpecTotal;

    @SerializedName("estimatedTotalCount")
    private Integer estimatedTotalCount;

    @SerializedName("estimatedTotalWeight")
    private Double estimatedTotalWeight;

    /**
     * Boxed Double, so null means "not given" and is different from 0.0: null is left out of the
     * JSON, while 0.0 is sent.
     */
    @SerializedName("feedCorrection")
    private Double feedCorrection;

    @SerializedName("feedingsTotal")
    private Double feedingsTotal;

    @SerializedName("gill")
    private String gill;

    /**
     * Null unless the caller sets it; this class cannot tell a new record from a changed one by
     * itself.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("intestine")
    private String intestine;

    @SerializedName("liver")
    private String liver;

    /**
     * Pond the record belongs to; like every field it is optional here, so any required-field
     * check must happen outside this class.
     */
    @SerializedName("pondId")
    private Integer pondId;

    @SerializedName("pondSize")
    private Double pondSize;

    /**
     * Free-text note. A null value is left out of the serialized JSON, while an empty string is
     * sent as an empty string.
     */
    @SerializedName("remark")
    private String remark;

    /**
     * Each sample quantity has a unit string in the matching Uom field: count with sampleCountUom,
     * spec with sampleSpecUom, weight with sampleWeightUom. Number and unit are set separately, so
     * when you change one, keep the other in step.
     */
    @SerializedName("sampleCount")
    private Integer sampleCount;

    @SerializedName("sampleCountUom")
    private String sampleCountUom;

    @SerializedName("sampleSpec")
    private Double sampleSpec;

    @SerializedName("sampleSpecUom")
    private String sampleSpecUom;

    @SerializedName("sampleWeight")
    private Double sampleWeight;

    @SerializedName("sampleWeightUom")
    private String sampleWeightUom;

    /**
     * Date held as plain text and sent as given; its format is neither checked nor parsed here.
     */
    @SerializedName("samplingDate")
    private String samplingDate;

    /**
     * Null unless the caller sets it, in which case the key is left out of the request JSON.
     */
    @SerializedName("userId")
    private Integer userId;

    @SerializedName("vitality")
    private String vitality;

    @SerializedName("waterColor")
    private String waterColor;

    /**
     * Each accessor passes the value straight through, with no copying, trimming or validation.
     */
    public String getAbdominalCavity() {
        return abdominalCavity;
    }

    public void setAbdominalCavity(String abdominalCavity) {
        this.abdominalCavity = abdominalCavity;
    }

    public String getAbnormalBehaviors() {
        return abnormalBehaviors;
    }

    public void setAbnormalBehaviors(String abnormalBehaviors) {
        this.abnormalBehaviors = abnormalBehaviors;
    }

    public String getAlgaePhase() {
        return algaePhase;
    }

    public void setAlgaePhase(String algaePhase) {
        this.algaePhase = algaePhase;
    }

    public String getAquaticPlants() {
        return aquaticPlants;
    }

    public void setAquaticPlants(String aquaticPlants) {
        this.aquaticPlants = aquaticPlants;
    }

    public String getBodySurfaces() {
        return bodySurfaces;
    }

    public void setBodySurfaces(String bodySurfaces) {
        this.bodySurfaces = bodySurfaces;
    }

    public Double getEstimatedSpecTotal() {
        return estimatedSpecTotal;
    }

    public void setEstimatedSpecTotal(Double estimatedSpecTotal) {
        this.estimatedSpecTotal = estimatedSpecTotal;
    }

    public Integer getEstimatedTotalCount() {
        return estimatedTotalCount;
    }

    public void setEstimatedTotalCount(Integer estimatedTotalCount) {
        this.estimatedTotalCount = estimatedTotalCount;
    }

    public Double getEstimatedTotalWeight() {
        return estimatedTotalWeight;
    }

    public void setEstimatedTotalWeight(Double estimatedTotalWeight) {
        this.estimatedTotalWeight = estimatedTotalWeight;
    }

    public Double getFeedCorrection() {
        return feedCorrection;
    }

    public void setFeedCorrection(Double feedCorrection) {
        this.feedCorrection = feedCorrection;
    }

    public Double getFeedingsTotal() {
        return feedingsTotal;
    }

    public void setFeedingsTotal(Double feedingsTotal) {
        this.feedingsTotal = feedingsTotal;
    }

    public String getGill() {
        return gill;
    }

    public void setGill(String gill) {
        this.gill = gill;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntestine() {
        return intestine;
    }

    public void setIntestine(String intestine) {
        this.intestine = intestine;
    }

    public String getLiver() {
        return liver;
    }

    public void setLiver(String liver) {
        this.liver = liver;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Double getPondSize() {
        return pondSize;
    }

    public void setPondSize(Double pondSize) {
        this.pondSize = pondSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(Integer sampleCount) {
        this.sampleCount = sampleCount;
    }

    public String getSampleCountUom() {
        return sampleCountUom;
    }

    public void setSampleCountUom(String sampleCountUom) {
        this.sampleCountUom = sampleCountUom;
    }

    public Double getSampleSpec() {
        return sampleSpec;
    }

    public void setSampleSpec(Double sampleSpec) {
        this.sampleSpec = sampleSpec;
    }

    public String getSampleSpecUom() {
        return sampleSpecUom;
    }

    public void setSampleSpecUom(String sampleSpecUom) {
        this.sampleSpecUom = sampleSpecUom;
    }

    public Double getSampleWeight() {
        return sampleWeight;
    }

    public void setSampleWeight(Double sampleWeight) {
        this.sampleWeight = sampleWeight;
    }

    public String getSampleWeightUom() {
        return sampleWeightUom;
    }

    public void setSampleWeightUom(String sampleWeightUom) {
        this.sampleWeightUom = sampleWeightUom;
    }

    public String getSamplingDate() {
        return samplingDate;
    }

    public void setSamplingDate(String samplingDate) {
        this.samplingDate = samplingDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getVitality() {
        return vitality;
    }

    public void setVitality(String vitality) {
        this.vitality = vitality;
    }

    public String getWaterColor() {
        return waterColor;
    }

    public void setWaterColor(String waterColor) {
        this.waterColor = waterColor;
    }
}
