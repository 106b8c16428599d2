/*
 * Holds one pond growth-inspection record that Gson fills from JSON keys named in each
 * @SerializedName and that travels between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form a matched pair: they visit the fields in the same order, and
 * each boxed number is preceded by a presence byte, so the two must always change together. The
 * display methods build text from the sample weight, count, spec and estimated totals. Number text
 * goes through GrowthStatusSpecUtils.displayOrDash, and unit suffixes fall back to defaults when
 * missing. The spanned summaries pass label and value pairs to GrowthLabelSpanHelper, and drop
 * back to the plain summaryLine when no Context is given.
 */
package com.tellaza.cn.bean.event;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.GrowthStatusSpecUtils;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;

/**
 * Every numeric field is boxed (Double or Integer), so a key missing from the JSON stays null
 * instead of becoming 0, and the display methods test for null to decide whether a line appears at
 * all.
 */
public class InspectionGrowth implements Parcelable {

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
    @SerializedName("createTime")
    private String createTime;
    /**
     * The feed conversion values are only read through displayFeedRatioValue, which shows a dash
     * for null rather than a zero.
     */
    @SerializedName("cumulativeFeedConversion")
    private Double cumulativeFeedConversion;
    @SerializedName("estimatedSpecTotal")
    private Double estimatedSpecTotal;
    /**
     * Stored as Double even though it is a count, so String.valueOf gives text such as "1200.0",
     * and that is the form passed on to the formatting helpers.
     */
    @SerializedName("estimatedTotalCount")
    private Double estimatedTotalCount;
    @SerializedName("estimatedTotalWeight")
    private Double estimatedTotalWeight;
    @SerializedName("feedCorrection")
    private Double feedCorrection;
    @SerializedName("feedingsTotal")
    private Double feedingsTotal;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("gill")
    private String gill;
    /**
     * Identifier fields are Integer and are written to the Parcel with writeInt, not writeDouble,
     * after their presence byte.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("intestine")
    private String intestine;
    @SerializedName("liver")
    private String liver;
    @SerializedName("periodFeedConversion")
    private Double periodFeedConversion;
    @SerializedName("periodFeedingsTotal")
    private Double periodFeedingsTotal;
    @SerializedName("pondId")
    private Integer pondId;
    @SerializedName("pondName")
    private String pondName;
    @SerializedName("pondSize")
    private Double pondSize;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sampleCount")
    private Double sampleCount;
    /**
     * For the count unit, the display code prefers sampleCountUomName, then falls back to this
     * code value, and finally to the default "尾".
     */
    @SerializedName("sampleCountUom")
    private String sampleCountUom;
    @SerializedName("sampleCountUomName")
    private String sampleCountUomName;
    @SerializedName("sampleSpec")
    private Double sampleSpec;
    /**
     * When set, this is appended whole after the spec number, so it must already hold the full
     * unit text, for example "个/KG", not just one half of it.
     */
    @SerializedName("sampleSpecUom")
    private String sampleSpecUom;
    @SerializedName("sampleWeight")
    private Double sampleWeight;
    /**
     * For the weight unit, displaySampleWeightValue uses this code only when sampleWeightUomName
     * is empty, and defaults to "克" when both are empty.
     */
    @SerializedName("sampleWeightUom")
    private String sampleWeightUom;
    @SerializedName("sampleWeightUomName")
    private String sampleWeightUomName;
    /**
     * Kept as the raw server string; displaySamplingDate and displaySamplingTime reformat it
     * through TimeUtills on each call and never write back to this field.
     */
    @SerializedName("samplingDate")
    private String samplingDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("vitality")
    private String vitality;
    @SerializedName("waterColor")
    private String waterColor;

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR; createFromParcel
     * depends on the Parcel being at the start of the data that writeToParcel wrote.
     */
    public static final Parcelable.Creator<InspectionGrowth> CREATOR = new Parcelable.Creator<InspectionGrowth>() {
        @Override
        public InspectionGrowth createFromParcel(Parcel in) {
            return new InspectionGrowth(in);
        }

        @Override
        public InspectionGrowth[] newArray(int size) {
            return new InspectionGrowth[size];
        }
    };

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getCumulativeFeedConversion() {
        return cumulativeFeedConversion;
    }

    public void setCumulativeFeedConversion(Double cumulativeFeedConversion) {
        this.cumulativeFeedConversion = cumulativeFeedConversion;
    }

    public Double getEstimatedSpecTotal() {
        return estimatedSpecTotal;
    }

    public void setEstimatedSpecTotal(Double estimatedSpecTotal) {
        this.estimatedSpecTotal = estimatedSpecTotal;
    }

    public Double getEstimatedTotalCount() {
        return estimatedTotalCount;
    }

    public void setEstimatedTotalCount(Double estimatedTotalCount) {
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

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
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

    public Double getPeriodFeedConversion() {
        return periodFeedConversion;
    }

    public void setPeriodFeedConversion(Double periodFeedConversion) {
        this.periodFeedConversion = periodFeedConversion;
    }

    public Double getPeriodFeedingsTotal() {
        return periodFeedingsTotal;
    }

    public void setPeriodFeedingsTotal(Double periodFeedingsTotal) {
        this.periodFeedingsTotal = periodFeedingsTotal;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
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

    public Double getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(Double sampleCount) {
        this.sampleCount = sampleCount;
    }

    public String getSampleCountUom() {
        return sampleCountUom;
    }

    public void setSampleCountUom(String sampleCountUom) {
        this.sampleCountUom = sampleCountUom;
    }

    public String getSampleCountUomName() {
        return sampleCountUomName;
    }

    public void setSampleCountUomName(String sampleCountUomName) {
        this.sampleCountUomName = sampleCountUomName;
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

    public String getSampleWeightUomName() {
        return sampleWeightUomName;
    }

    public void setSampleWeightUomName(String sampleWeightUomName) {
        this.sampleWeightUomName = sampleWeightUomName;
    }

    public String getSamplingDate() {
        return samplingDate;
    }

    public void setSamplingDate(String samplingDate) {
        this.samplingDate = samplingDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    /**
     * Gives Gson, or a caller, an empty record in which every field is null until it is filled.
     */
    public InspectionGrowth() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A boxed number is read only
     * after a presence byte, so one mismatch in order or in flag handling shifts every later read
     * onto the wrong bytes.
     */
    protected InspectionGrowth(Parcel in) {
        this.abdominalCavity = in.readString();
        this.abnormalBehaviors = in.readString();
        this.algaePhase = in.readString();
        this.aquaticPlants = in.readString();
        this.bodySurfaces = in.readString();
        this.createTime = in.readString();
        // A flag of 0 means the writer stored no double after it, so the field is set to null and
        // nothing more is consumed; any other value means a double follows.
        if (in.readByte() == 0) {
            this.cumulativeFeedConversion = null;
        } else {
            this.cumulativeFeedConversion = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.estimatedSpecTotal = null;
        } else {
            this.estimatedSpecTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.estimatedTotalCount = null;
        } else {
            this.estimatedTotalCount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.estimatedTotalWeight = null;
        } else {
            this.estimatedTotalWeight = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.feedCorrection = null;
        } else {
            this.feedCorrection = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.feedingsTotal = null;
        } else {
            this.feedingsTotal = in.readDouble();
        }
        // Strings need no flag: Parcel.writeString and readString carry null themselves.
        this.fromDate = in.readString();
        this.gill = in.readString();
        // id is an Integer, so this branch reads an int, matching the writeInt on the writing
        // side; reading a double here would consume the wrong number of bytes.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.intestine = in.readString();
        this.liver = in.readString();
        if (in.readByte() == 0) {
            this.periodFeedConversion = null;
        } else {
            this.periodFeedConversion = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.periodFeedingsTotal = null;
        } else {
            this.periodFeedingsTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.pondId = null;
        } else {
            this.pondId = in.readInt();
        }
        this.pondName = in.readString();
        if (in.readByte() == 0) {
            this.pondSize = null;
        } else {
            this.pondSize = in.readDouble();
        }
        this.remark = in.readString();
        // sampleCount sits between remark and its two unit strings in the stream; the writer keeps
        // the same position.
        if (in.readByte() == 0) {
            this.sampleCount = null;
        } else {
            this.sampleCount = in.readDouble();
        }
        this.sampleCountUom = in.readString();
        this.sampleCountUomName = in.readString();
        if (in.readByte() == 0) {
            this.sampleSpec = null;
        } else {
            this.sampleSpec = in.readDouble();
        }
        this.sampleSpecUom = in.readString();
        if (in.readByte() == 0) {
            this.sampleWeight = null;
        } else {
            this.sampleWeight = in.readDouble();
        }
        this.sampleWeightUom = in.readString();
        this.sampleWeightUomName = in.readString();
        this.samplingDate = in.readString();
        this.toDate = in.readString();
        this.updateTime = in.readString();
        // userId is the last flagged number, and only the vitality and waterColor strings follow
        // it in the stream.
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readInt();
        }
        this.vitality = in.readString();
        this.waterColor = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no fields hold file descriptors or other special Parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.abdominalCavity);
        dest.writeString(this.abnormalBehaviors);
        dest.writeString(this.algaePhase);
        dest.writeString(this.aquaticPlants);
        dest.writeString(this.bodySurfaces);
        dest.writeString(this.createTime);
        // Example: cumulativeFeedConversion 1.88 writes byte 1 and then the double 1.88; when it
        // is null only byte 0 is written, and the reader then skips readDouble.
        if (this.cumulativeFeedConversion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cumulativeFeedConversion);
        }
        if (this.estimatedSpecTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.estimatedSpecTotal);
        }
        if (this.estimatedTotalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.estimatedTotalCount);
        }
        if (this.estimatedTotalWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.estimatedTotalWeight);
        }
        if (this.feedCorrection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.feedCorrection);
        }
        if (this.feedingsTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.feedingsTotal);
        }
        dest.writeString(this.fromDate);
        dest.writeString(this.gill);
        // The id presence byte is followed by an int, not a double.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.intestine);
        dest.writeString(this.liver);
        if (this.periodFeedConversion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.periodFeedConversion);
        }
        if (this.periodFeedingsTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.periodFeedingsTotal);
        }
        if (this.pondId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pondId);
        }
        dest.writeString(this.pondName);
        if (this.pondSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.pondSize);
        }
        dest.writeString(this.remark);
        if (this.sampleCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sampleCount);
        }
        dest.writeString(this.sampleCountUom);
        dest.writeString(this.sampleCountUomName);
        if (this.sampleSpec == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sampleSpec);
        }
        dest.writeString(this.sampleSpecUom);
        if (this.sampleWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sampleWeight);
        }
        dest.writeString(this.sampleWeightUom);
        dest.writeString(this.sampleWeightUomName);
        // The four date and time strings go out in a row here and are read back in the same order
        // in the constructor.
        dest.writeString(this.samplingDate);
        dest.writeString(this.toDate);
        dest.writeString(this.updateTime);
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userId);
        }
        dest.writeString(this.vitality);
        dest.writeString(this.waterColor);
    }

    /**
     * 取样时间仅展示时分（yyyy-MM-dd HH:mm 解析失败时直接截取）。
     */
    public String displaySamplingTime() {
        // Normalises samplingDate to a year-month-day hour-minute string, then parses it with
        // ymdhmFormat and reformats it with hmFormat to keep only hours and minutes.
        String d = TimeUtills.toYmdHmDisplay(samplingDate);
        if (d != null) {
            try {
                Date dt = TimeUtills.ymdhmFormat.parse(d);
                return TimeUtills.hmFormat.format(dt);
            } catch (ParseException ignored) {
                // When parsing fails, a string at least 16 characters long is taken to follow the
                // yyyy-MM-dd HH:mm layout, so indexes 11 to 15 hold the HH:mm part; a shorter
                // string falls through to the raw value.
                if (d.length() >= 16) {
                    return d.substring(11, 16);
                }
            }
        }
        // Reached when the normalised value is null, or when parsing fails on a string shorter
        // than 16 characters; the unformatted samplingDate, which may itself be null, is returned
        // as is.
        return samplingDate;
    }

    /**
     * 取样日期按年月日时分展示。
     */
    public String displaySamplingDate() {
        // Returns whatever TimeUtills.toYmdHmDisplay gives, with no fallback to the raw string,
        // unlike displaySamplingTime.
        return TimeUtills.toYmdHmDisplay(samplingDate);
    }

    /**
     * 一句话摘要：规格、预估存塘量。
     */
    public String summaryLine() {
        // Builds the plain-text summary. The spec part comes first, and the Chinese comma is added
        // only when something is already in the buffer.
        StringBuilder sb = new StringBuilder();
        String spec = displaySampleSpecValue();
        if (!TextUtils.isEmpty(spec)) {
            sb.append("规格：").append(spec);
        }
        // Example: spec "78.9个/KG" and estimatedTotalWeight 1200.0 give "规格：78.9个/KG，" followed by
        // the stock label, displayOrDash("1200.0") and "公斤".
        if (estimatedTotalWeight != null) {
            if (sb.length() > 0) {
                sb.append("，");
            }
            sb.append("预估存塘量：")
                    .append(GrowthStatusSpecUtils.displayOrDash(String.valueOf(estimatedTotalWeight)))
                    .append("公斤");
        }
        // With neither spec nor estimated weight, the generic label is returned so callers never
        // show an empty summary.
        if (sb.length() == 0) {
            return "生长状态";
        }
        return sb.toString();
    }

    /**
     * 摘要：规格、预估存塘量，有 estimatedSpecTotal 时另加预估亩存塘。
     */
    public CharSequence summarySpannable(Context context) {
        // Uses the default of true, so the per-mu stock line appears whenever estimatedSpecTotal
        // is set.
        return summarySpannable(context, true);
    }

    /**
     * @param includeStockedDigContext 为 true 时：有 estimatedSpecTotal 才多一行预估亩存塘。
     */
    public CharSequence summarySpannable(Context context, boolean includeStockedDigContext) {
        // Without a Context no spans can be built, so the plain summaryLine is used; that text
        // never includes estimatedSpecTotal, whatever the flag says.
        if (context == null) {
            return summaryLine();
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String spec = displaySampleSpecValue();
        if (!TextUtils.isEmpty(spec)) {
            // The order of the appends sets the display order: spec, then estimated stock, then
            // the per-mu line. appendLine and appendInline are chosen per item, so their layout
            // differences decide how items share lines.
            GrowthLabelSpanHelper.appendLine(sb, context, "规格：", spec);
        }
        if (estimatedTotalWeight != null) {
            String stock = GrowthStatusSpecUtils.displayOrDash(String.valueOf(estimatedTotalWeight));
            GrowthLabelSpanHelper.appendInline(sb, context, "预估存塘量：", stock + "公斤");
        }
        // The flag gates only the per-mu line; spec and estimated weight appear whenever they are
        // present.
        if (includeStockedDigContext && estimatedSpecTotal != null) {
            GrowthLabelSpanHelper.appendLine(sb, context, "预估亩存塘：",
                    GrowthStatusSpecUtils.displayOrDash(String.valueOf(estimatedSpecTotal)) + "公斤/亩");
        }
        // An empty builder means no field gave any text, so the same placeholder as summaryLine is
        // returned instead of an empty span.
        if (sb.length() == 0) {
            return "生长状态";
        }
        return sb;
    }

    /**
     * 详情摘要：取样、规格、存塘均来自本条生长记录。
     */
    public CharSequence detailSummarySpannable(Context context) {
        // Like summarySpannable, it falls back to summaryLine, which holds only spec and estimated
        // weight, so the sample weight and count lines are lost without a Context.
        if (context == null) {
            return summaryLine();
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // displaySampleWeightValue returns null when sampleWeight is null, and TextUtils.isEmpty
        // treats null as empty, so the label is skipped.
        String w = displaySampleWeightValue();
        if (!TextUtils.isEmpty(w)) {
            GrowthLabelSpanHelper.appendLine(sb, context, "取样重量：", w);
        }
        // Sample count follows sample weight inline, with the same null-means-skip rule.
        String c = displaySampleCountValue();
        if (!TextUtils.isEmpty(c)) {
            GrowthLabelSpanHelper.appendInline(sb, context, "取样数量：", c);
        }
        String spec = displaySampleSpecValue();
        if (!TextUtils.isEmpty(spec)) {
            GrowthLabelSpanHelper.appendLine(sb, context, "规格：", spec);
        }
        if (estimatedTotalWeight != null) {
            String val = GrowthStatusSpecUtils.displayOrDash(String.valueOf(estimatedTotalWeight));
            GrowthLabelSpanHelper.appendInline(sb, context, "预估存塘量：", val + "公斤");
        }
        // Unlike summarySpannable, there is no flag here: the per-mu line is added whenever
        // estimatedSpecTotal is set.
        if (estimatedSpecTotal != null) {
            GrowthLabelSpanHelper.appendLine(sb, context, "预估亩存塘：",
                    GrowthStatusSpecUtils.displayOrDash(String.valueOf(estimatedSpecTotal)) + "公斤/亩");
        }
        if (sb.length() == 0) {
            return "生长状态";
        }
        return sb;
    }

    /** 取样重量，如 41KG；无单位时默认为克 */
    public String displaySampleWeightValue() {
        // Returns null rather than an empty string, so callers can drop the whole label and value
        // pair.
        if (sampleWeight == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(GrowthStatusSpecUtils.displayOrDash(String.valueOf(sampleWeight)));
        // Unit priority is the display name, then the unit code, then "克". Example: sampleWeight
        // 41.0 with sampleWeightUomName "KG" gives displayOrDash("41.0") followed by "KG".
        if (!TextUtils.isEmpty(sampleWeightUomName)) {
            sb.append(sampleWeightUomName);
        } else if (!TextUtils.isEmpty(sampleWeightUom)) {
            sb.append(sampleWeightUom);
        } else {
            sb.append("克");
        }
        return sb.toString();
    }

    /** 取样数量，如 53尾；无单位时默认为尾 */
    public String displaySampleCountValue() {
        // Mirrors displaySampleWeightValue, with "尾" as the final unit fallback.
        if (sampleCount == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(GrowthStatusSpecUtils.displayOrDash(String.valueOf(sampleCount)));
        // Example: sampleCount 53.0 with both unit fields empty gives displayOrDash("53.0")
        // followed by "尾".
        if (!TextUtils.isEmpty(sampleCountUomName)) {
            sb.append(sampleCountUomName);
        } else if (!TextUtils.isEmpty(sampleCountUom)) {
            sb.append(sampleCountUom);
        } else {
            sb.append("尾");
        }
        return sb.toString();
    }

    /** 规格，如 78.9个/KG；无规格时由取样重量和数量推算 */
    public String displaySampleSpecValue() {
        // Two paths. A stored sampleSpec is shown with its own unit, while a missing one is worked
        // out from the sample weight and count.
        if (sampleSpec != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(GrowthStatusSpecUtils.displayOrDash(String.valueOf(sampleSpec)));
            // sampleSpecUom wins; otherwise a weight/count unit is built only when both unit names
            // are set, and if either is missing the number is returned with no unit.
            if (!TextUtils.isEmpty(sampleSpecUom)) {
                sb.append(sampleSpecUom);
            } else if (!TextUtils.isEmpty(sampleWeightUomName) && !TextUtils.isEmpty(sampleCountUomName)) {
                sb.append(sampleWeightUomName).append("/").append(sampleCountUomName);
            }
            return sb.toString();
        }
        // The derived path needs both the weight and the count; if either is missing, there is
        // nothing to show.
        if (sampleWeight == null || sampleCount == null) {
            return null;
        }
        // weightPerQuantity takes the String.valueOf forms, such as "41.0" and "53.0"; its result
        // decides whether any spec is shown.
        String spec = GrowthStatusSpecUtils.weightPerQuantity(String.valueOf(sampleWeight),
                String.valueOf(sampleCount));
        // An empty or null result from the helper is turned into null, so callers skip the spec
        // line.
        if (TextUtils.isEmpty(spec)) {
            return null;
        }
        // Only the unit display names are consulted here, with "克" and "尾" as defaults. Example:
        // with both names empty, the result is the helper's number followed by "克/尾".
        String wu = TextUtils.isEmpty(sampleWeightUomName) ? "克" : sampleWeightUomName;
        String cu = TextUtils.isEmpty(sampleCountUomName) ? "尾" : sampleCountUomName;
        return spec + wu + "/" + cu;
    }

    /**
     * 累计饲料系数展示，如「1.88」。
     */
    public String displayCumulativeFeedConversion() {
        // A null ratio gives an em dash rather than null, so callers can show this value without a
        // null check.
        return displayFeedRatioValue(cumulativeFeedConversion);
    }

    /** 阶段饲料系数展示。 */
    public String displayPeriodFeedConversion() {
        // Uses the same formatting as the cumulative value, so the two ratios always look alike.
        return displayFeedRatioValue(periodFeedConversion);
    }

    private static String displayFeedRatioValue(Double value) {
        // Null is shown as "—", never as 0, so an unknown ratio stays visibly apart from a real
        // zero.
        if (value == null) {
            return "—";
        }
        // String.valueOf always gives a decimal form such as "2.0" or "1.88", and
        // BigDecimalUtils.stripTrailingZeros then formats that text for display.
        return BigDecimalUtils.stripTrailingZeros(String.valueOf(value));
    }

}
