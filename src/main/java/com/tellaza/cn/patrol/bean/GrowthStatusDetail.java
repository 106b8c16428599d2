/*
 * Holds one growth sampling record from a pond inspection as form data: sample weight and count
 * with their unit codes and names, per-tail weights, estimated stock as a tail count and in jin
 * and kilograms, and a code and display name for each health or pond observation. Every value
 * except id is a String, so blank or unparsed input is kept exactly as entered. The Gson
 * annotations map JSON keys to fields. summaryLine builds a one-line display text from the sample
 * and stock fields, and the Parcelable methods let the object pass between Android components.
 * GrowthStatusMapper fills it from an InspectionGrowth entity and turns it into an
 * InspectionGrowthReq.
 */
package com.tellaza.cn.patrol.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.util.GrowthStatusSpecUtils;

public class GrowthStatusDetail implements Parcelable {
    /**
     * Boxed Integer so that an absent id stays null. writeToParcel and the Parcel constructor
     * carry that null through a leading flag byte.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * GrowthStatusMapper.toApi parses this with Double.valueOf. Non-numeric text is sent as null
     * instead of raising an error.
     */
    @SerializedName("sampleWeight")
    private String sampleWeight;//取样克重
    @SerializedName("weightUom")
    private String weightUom;//取样克重单位编码
    @SerializedName("weightUomName")
    private String weightUomName;//取样克重单位名称
    /**
     * Parsed as a double and rounded to an int when sent, so "10.6" goes out as 11. Together with
     * sampleWeight it feeds both summaryLine and the spec that toApi sends.
     */
    @SerializedName("sampleQuantity")
    private String sampleQuantity;//取样数量
    @SerializedName("quantityUom")
    private String quantityUom;//取样数量单位编码
    @SerializedName("quantityUomName")
    private String quantityUomName;//取样数量单位名称
    /**
     * GrowthStatusMapper.toDetail fills this from the entity's sample spec. summaryLine shows it
     * only when sampleWeight or sampleQuantity is blank.
     */
    @SerializedName("gramPerTail")
    private String gramPerTail;//每尾克数
    /**
     * GrowthStatusMapper neither reads nor writes kgPerTail, liangPerTail, jinPerTail or
     * headPerJin. These four travel only through JSON and the parcel.
     */
    @SerializedName("kgPerTail")
    private String kgPerTail;//每尾千克
    @SerializedName("liangPerTail")
    private String liangPerTail;//每尾两数
    @SerializedName("jinPerTail")
    private String jinPerTail;//每尾斤数
    @SerializedName("headPerJin")
    private String headPerJin;//每斤个数
    /**
     * Rounded to the nearest int when sent, the same way as sampleQuantity.
     */
    @SerializedName("estimatedQuantity")
    private String estimatedQuantity;//预估总存量,尾
    /**
     * Only the kilogram stock values are sent to the API. toDetail derives both jin values from
     * them with BigDecimalUtils.multiply and the factor "2", and summaryLine displays only the jin
     * values.
     */
    @SerializedName("totalStockJin")
    private String totalStockJin;//预估总存量斤
    @SerializedName("totalStockKg")
    private String totalStockKg;//预估总存量千克
    @SerializedName("stockPerMuJin")
    private String stockPerMuJin;//预估亩存量斤
    @SerializedName("stockPerMuKg")
    private String stockPerMuKg;//预估亩存量千克
    /**
     * Each observation below is a code and name pair. toApi sends only the codes, and toDetail
     * rebuilds the names from dictionaries: namesOf for body surface, abnormal behavior and
     * aquatic plants, and nameOf for the rest.
     */
    @SerializedName("liverCode")
    private String liverCode;//肝胰腺
    @SerializedName("liverName")
    private String liverName;
    @SerializedName("intestineCode")
    private String intestineCode;//肠
    @SerializedName("intestineName")
    private String intestineName;
    @SerializedName("abdominalCode")
    private String abdominalCode;//腹腔
    @SerializedName("abdominalName")
    private String abdominalName;
    @SerializedName("gillCode")
    private String gillCode;//鳃
    @SerializedName("gillName")
    private String gillName;
    @SerializedName("bodySurfaceCode")
    private String bodySurfaceCode;//体表
    @SerializedName("bodySurfaceName")
    private String bodySurfaceName;
    @SerializedName("vitalityCode")
    private String vitalityCode;//活力
    @SerializedName("vitalityName")
    private String vitalityName;
    @SerializedName("abnormalCode")
    private String abnormalCode;//异常行为
    @SerializedName("abnormalName")
    private String abnormalName;
    @SerializedName("aquaticPlantCode")
    private String aquaticPlantCode;//水草
    @SerializedName("aquaticPlantName")
    private String aquaticPlantName;
    @SerializedName("algalFaciesCode")
    private String algalFaciesCode;//藻相
    @SerializedName("algalFaciesName")
    private String algalFaciesName;
    @SerializedName("waterColorCode")
    private String waterColorCode;//水色
    @SerializedName("waterColorName")
    private String waterColorName;

    /**
     * Joins up to three parts with " | ": the sample spec, the estimated total stock in jin and
     * the estimated stock per mu in jin, skipping any part whose source is blank. For example,
     * totalStockJin "1200" and stockPerMuJin "300" with no sample data give "预估总存塘1200斤 |
     * 预估亩存塘300斤/亩". A record with none of these values gives the placeholder "取样信息".
     */
    public String summaryLine() {
        StringBuilder stringBuilder = new StringBuilder();
        // When both sample fields are set, gramPerTail is ignored, even if weightPerQuantity
        // returns empty; in that case the spec part is simply left out.
        if (!TextUtils.isEmpty(sampleWeight) && !TextUtils.isEmpty(sampleQuantity)) {
            String spec = GrowthStatusSpecUtils.weightPerQuantity(sampleWeight, sampleQuantity);
            if (!TextUtils.isEmpty(spec)) {
                // Missing unit names fall back to 克 and 尾, so the part reads like "<spec> 克/尾".
                stringBuilder.append(spec).append(" ")
                        .append(TextUtils.isEmpty(weightUomName) ? "克" : weightUomName).append("/")
                        .append(TextUtils.isEmpty(quantityUomName) ? "尾" : quantityUomName);
            }
        } else if (!TextUtils.isEmpty(gramPerTail)) {
            stringBuilder.append(gramPerTail).append(" g/尾");
        }
        if (!TextUtils.isEmpty(totalStockJin)) {
            // The separator is added only when text already precedes it, so the result never
            // starts with " | ".
            if (stringBuilder.length() > 0) stringBuilder.append(" | ");
            stringBuilder.append("预估总存塘").append(totalStockJin).append("斤");
        }
        if (!TextUtils.isEmpty(stockPerMuJin)) {
            if (stringBuilder.length() > 0) stringBuilder.append(" | ");
            stringBuilder.append("预估亩存塘").append(stockPerMuJin).append("斤/亩");
        }
        return stringBuilder.length() == 0 ? "取样信息" : stringBuilder.toString();
    }

    /**
     * The accessors store and return values unchanged, with no trimming or validation. Callers
     * therefore see exactly what the mapper, Gson or the form set.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSampleWeight() {
        return sampleWeight;
    }

    public void setSampleWeight(String sampleWeight) {
        this.sampleWeight = sampleWeight;
    }

    public String getWeightUom() {
        return weightUom;
    }

    public void setWeightUom(String weightUom) {
        this.weightUom = weightUom;
    }

    public String getWeightUomName() {
        return weightUomName;
    }

    public void setWeightUomName(String weightUomName) {
        this.weightUomName = weightUomName;
    }

    public String getSampleQuantity() {
        return sampleQuantity;
    }

    public void setSampleQuantity(String sampleQuantity) {
        this.sampleQuantity = sampleQuantity;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public String getQuantityUomName() {
        return quantityUomName;
    }

    public void setQuantityUomName(String quantityUomName) {
        this.quantityUomName = quantityUomName;
    }

    public String getGramPerTail() {
        return gramPerTail;
    }

    public void setGramPerTail(String gramPerTail) {
        this.gramPerTail = gramPerTail;
    }

    public String getKgPerTail() {
        return kgPerTail;
    }

    public void setKgPerTail(String kgPerTail) {
        this.kgPerTail = kgPerTail;
    }

    public String getLiangPerTail() {
        return liangPerTail;
    }

    public void setLiangPerTail(String liangPerTail) {
        this.liangPerTail = liangPerTail;
    }

    public String getJinPerTail() {
        return jinPerTail;
    }

    public void setJinPerTail(String jinPerTail) {
        this.jinPerTail = jinPerTail;
    }

    public String getHeadPerJin() {
        return headPerJin;
    }

    public void setHeadPerJin(String headPerJin) {
        this.headPerJin = headPerJin;
    }

    public String getEstimatedQuantity() {
        return estimatedQuantity;
    }

    public void setEstimatedQuantity(String estimatedQuantity) {
        this.estimatedQuantity = estimatedQuantity;
    }

    public String getTotalStockJin() {
        return totalStockJin;
    }

    public void setTotalStockJin(String totalStockJin) {
        this.totalStockJin = totalStockJin;
    }

    public String getTotalStockKg() {
        return totalStockKg;
    }

    public void setTotalStockKg(String totalStockKg) {
        this.totalStockKg = totalStockKg;
    }

    public String getStockPerMuJin() {
        return stockPerMuJin;
    }

    public void setStockPerMuJin(String stockPerMuJin) {
        this.stockPerMuJin = stockPerMuJin;
    }

    public String getStockPerMuKg() {
        return stockPerMuKg;
    }

    public void setStockPerMuKg(String stockPerMuKg) {
        this.stockPerMuKg = stockPerMuKg;
    }

    public String getLiverCode() {
        return liverCode;
    }

    public void setLiverCode(String liverCode) {
        this.liverCode = liverCode;
    }

    public String getLiverName() {
        return liverName;
    }

    public void setLiverName(String liverName) {
        this.liverName = liverName;
    }

    public String getIntestineCode() {
        return intestineCode;
    }

    public void setIntestineCode(String intestineCode) {
        this.intestineCode = intestineCode;
    }

    public String getIntestineName() {
        return intestineName;
    }

    public void setIntestineName(String intestineName) {
        this.intestineName = intestineName;
    }

    public String getAbdominalCode() {
        return abdominalCode;
    }

    public void setAbdominalCode(String abdominalCode) {
        this.abdominalCode = abdominalCode;
    }

    public String getAbdominalName() {
        return abdominalName;
    }

    public void setAbdominalName(String abdominalName) {
        this.abdominalName = abdominalName;
    }

    public String getGillCode() {
        return gillCode;
    }

    public void setGillCode(String gillCode) {
        this.gillCode = gillCode;
    }

    public String getGillName() {
        return gillName;
    }

    public void setGillName(String gillName) {
        this.gillName = gillName;
    }

    public String getBodySurfaceCode() {
        return bodySurfaceCode;
    }

    public void setBodySurfaceCode(String bodySurfaceCode) {
        this.bodySurfaceCode = bodySurfaceCode;
    }

    public String getBodySurfaceName() {
        return bodySurfaceName;
    }

    public void setBodySurfaceName(String bodySurfaceName) {
        this.bodySurfaceName = bodySurfaceName;
    }

    public String getVitalityCode() {
        return vitalityCode;
    }

    public void setVitalityCode(String vitalityCode) {
        this.vitalityCode = vitalityCode;
    }

    public String getVitalityName() {
        return vitalityName;
    }

    public void setVitalityName(String vitalityName) {
        this.vitalityName = vitalityName;
    }

    public String getAbnormalCode() {
        return abnormalCode;
    }

    public void setAbnormalCode(String abnormalCode) {
        this.abnormalCode = abnormalCode;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public String getAquaticPlantCode() {
        return aquaticPlantCode;
    }

    public void setAquaticPlantCode(String aquaticPlantCode) {
        this.aquaticPlantCode = aquaticPlantCode;
    }

    public String getAquaticPlantName() {
        return aquaticPlantName;
    }

    public void setAquaticPlantName(String aquaticPlantName) {
        this.aquaticPlantName = aquaticPlantName;
    }

    public String getAlgalFaciesCode() {
        return algalFaciesCode;
    }

    public void setAlgalFaciesCode(String algalFaciesCode) {
        this.algalFaciesCode = algalFaciesCode;
    }

    public String getAlgalFaciesName() {
        return algalFaciesName;
    }

    public void setAlgalFaciesName(String algalFaciesName) {
        this.algalFaciesName = algalFaciesName;
    }

    public String getWaterColorCode() {
        return waterColorCode;
    }

    public void setWaterColorCode(String waterColorCode) {
        this.waterColorCode = waterColorCode;
    }

    public String getWaterColorName() {
        return waterColorName;
    }

    public void setWaterColorName(String waterColorName) {
        this.waterColorName = waterColorName;
    }

    /**
     * Used by GrowthStatusMapper.toDetail. Every field starts as null.
     */
    public GrowthStatusDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method but not the other shifts every later value into the wrong
     * field.
     */
    protected GrowthStatusDetail(Parcel in) {
        // A zero flag byte means id was null and no int follows. Any other value means the next
        // int is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        sampleWeight = in.readString();
        weightUom = in.readString();
        weightUomName = in.readString();
        sampleQuantity = in.readString();
        quantityUom = in.readString();
        quantityUomName = in.readString();
        gramPerTail = in.readString();
        kgPerTail = in.readString();
        liangPerTail = in.readString();
        jinPerTail = in.readString();
        headPerJin = in.readString();
        estimatedQuantity = in.readString();
        totalStockJin = in.readString();
        totalStockKg = in.readString();
        stockPerMuJin = in.readString();
        stockPerMuKg = in.readString();
        liverCode = in.readString();
        liverName = in.readString();
        intestineCode = in.readString();
        intestineName = in.readString();
        abdominalCode = in.readString();
        abdominalName = in.readString();
        gillCode = in.readString();
        gillName = in.readString();
        bodySurfaceCode = in.readString();
        bodySurfaceName = in.readString();
        vitalityCode = in.readString();
        vitalityName = in.readString();
        abnormalCode = in.readString();
        abnormalName = in.readString();
        aquaticPlantCode = in.readString();
        aquaticPlantName = in.readString();
        algalFaciesCode = in.readString();
        algalFaciesName = in.readString();
        waterColorCode = in.readString();
        waterColorName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. The method writes id, preceded by a presence byte, and then 36 strings in
     * field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is needed because writeInt takes a primitive, and unboxing a null id would
        // throw a NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Parcel's writeString and readString handle null, so missing strings come back as null
        // and empty strings as empty.
        dest.writeString(sampleWeight);
        dest.writeString(weightUom);
        dest.writeString(weightUomName);
        dest.writeString(sampleQuantity);
        dest.writeString(quantityUom);
        dest.writeString(quantityUomName);
        dest.writeString(gramPerTail);
        dest.writeString(kgPerTail);
        dest.writeString(liangPerTail);
        dest.writeString(jinPerTail);
        dest.writeString(headPerJin);
        dest.writeString(estimatedQuantity);
        dest.writeString(totalStockJin);
        dest.writeString(totalStockKg);
        dest.writeString(stockPerMuJin);
        dest.writeString(stockPerMuKg);
        dest.writeString(liverCode);
        dest.writeString(liverName);
        dest.writeString(intestineCode);
        dest.writeString(intestineName);
        dest.writeString(abdominalCode);
        dest.writeString(abdominalName);
        dest.writeString(gillCode);
        dest.writeString(gillName);
        dest.writeString(bodySurfaceCode);
        dest.writeString(bodySurfaceName);
        dest.writeString(vitalityCode);
        dest.writeString(vitalityName);
        dest.writeString(abnormalCode);
        dest.writeString(abnormalName);
        dest.writeString(aquaticPlantCode);
        dest.writeString(aquaticPlantName);
        dest.writeString(algalFaciesCode);
        dest.writeString(algalFaciesName);
        dest.writeString(waterColorCode);
        dest.writeString(waterColorName);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<GrowthStatusDetail> CREATOR = new Creator<GrowthStatusDetail>() {
        @Override
        public GrowthStatusDetail createFromParcel(Parcel in) {
            return new GrowthStatusDetail(in);
        }

        @Override
        public GrowthStatusDetail[] newArray(int size) {
            return new GrowthStatusDetail[size];
        }
    };

}
