/*
 * Models one feed or medicine line in an inspection. The line is either entered freely (name,
 * quantity, uomName) or picked from stock (material, brand, spec, plus the input quantity and
 * unit). isStockMaterial decides which set applies, and the getShow methods take their display
 * text from that set. Instances can be written to a parcel in a fixed field order, can be cloned,
 * and act as selector items labelled with the material name and spec.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.dialog.bean.SingleSelectorBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.StringUtils;

public class InspectionFeedingDetail extends SingleSelectorBean implements Parcelable, Cloneable {


    @SerializedName("name")
    private String name = null;

    /**
     * Quantity is kept as a String, so the display methods format it through StringUtils or
     * BigDecimalUtils rather than doing arithmetic here.
     */
    @SerializedName("quantity")
    private String quantity = null;

    @SerializedName("uomName")
    private String uomName = null;

    @SerializedName("uomCode")
    private String uomCode = null;

    @SerializedName("code")
    private String code = null;

    private String inputUnit;

    private String inputQuantity;

    public String getSuffixUomCode() {
        return suffixUomCode;
    }

    public void setSuffixUomCode(String suffixUomCode) {
        this.suffixUomCode = suffixUomCode;
    }

    private String suffixUomCode;

    public String getOldQty() {
        return oldQty;
    }

    public void setOldQty(String oldQty) {
        this.oldQty = oldQty;
    }

    private String oldQty;

    /**
     * Declares Cloneable and widens clone to public. The fields declared here are Strings and
     * ints, so assigning a field on a copy leaves the original as it was.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public InspectionFeedingDetail() {
    }

    /**
     * Reads all nineteen fields declared here in exactly the order writeToParcel writes them,
     * mixing readString and readInt. A new field must be added at the same position in both
     * methods, or every later value is read from the wrong bytes.
     */
    protected InspectionFeedingDetail(Parcel in) {
        name = in.readString();
        quantity = in.readString();
        uomName = in.readString();
        uomCode = in.readString();
        code = in.readString();
        inputUnit = in.readString();
        inputQuantity = in.readString();
        brandId = in.readInt();
        brandName = in.readString();
        materielId = in.readInt();
        materielName = in.readString();
        price = in.readString();
        specsId = in.readInt();
        specsNum = in.readInt();
        specsUnit = in.readString();
        specsUomCode = in.readString();
        spectSuffixUomCode = in.readString();
        suffixUomCode = in.readString();
        oldQty = in.readString();
    }

    public String getInputUnit() {
        return inputUnit;
    }

    public void setInputUnit(String inputUnit) {
        this.inputUnit = inputUnit;
    }

    public String getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(String inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    /**
     * Writes ints with writeInt and everything else with writeString, which accepts null, so
     * string fields that were never set come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(quantity);
        dest.writeString(uomName);
        dest.writeString(uomCode);
        dest.writeString(code);
        dest.writeString(inputUnit);
        dest.writeString(inputQuantity);
        dest.writeInt(brandId);
        dest.writeString(brandName);
        dest.writeInt(materielId);
        dest.writeString(materielName);
        dest.writeString(price);
        dest.writeInt(specsId);
        dest.writeInt(specsNum);
        dest.writeString(specsUnit);
        dest.writeString(specsUomCode);
        dest.writeString(spectSuffixUomCode);
        dest.writeString(suffixUomCode);
        dest.writeString(oldQty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InspectionFeedingDetail> CREATOR = new Creator<InspectionFeedingDetail>() {
        @Override
        public InspectionFeedingDetail createFromParcel(Parcel in) {
            return new InspectionFeedingDetail(in);
        }

        @Override
        public InspectionFeedingDetail[] newArray(int size) {
            return new InspectionFeedingDetail[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InspectionFeedingDetail quantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    /**
     * Prefixes the quantity label, trims the quantity with StringUtils.trimTail0, and appends
     * uomName with no space between them.
     */
    public String dispalyQuantity() {
        return "数量：" + StringUtils.trimTail0(quantity) + uomName;
    }

    /**
     * Produces the same text without the label, trimming the quantity through
     * BigDecimalUtils.stripTrailingZeros instead.
     */
    public String dispalyQuantity2() {
        return BigDecimalUtils.stripTrailingZeros(quantity) + uomName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 库存相关
     */
    private int brandId;
    private String brandName;
    /**
     * Zero, the default for an int, marks a detail that is not linked to a stock material, and
     * isStockMaterial tests exactly this value.
     */
    private int materielId;
    private String materielName;
    private String price;
    private int specsId;
    private int specsNum;
    private String specsUnit;
    private String specsUomCode;
    private String spectSuffixUomCode;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getMaterielId() {
        return materielId;
    }

    public void setMaterielId(int materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSpecsId() {
        return specsId;
    }

    public void setSpecsId(int specsId) {
        this.specsId = specsId;
    }

    public int getSpecsNum() {
        return specsNum;
    }

    public void setSpecsNum(int specsNum) {
        this.specsNum = specsNum;
    }

    public String getSpecsUnit() {
        return specsUnit;
    }

    public void setSpecsUnit(String specsUnit) {
        this.specsUnit = specsUnit;
    }

    public String getSpecsUomCode() {
        return specsUomCode;
    }

    public void setSpecsUomCode(String specsUomCode) {
        this.specsUomCode = specsUomCode;
    }

    public String getSpectSuffixUomCode() {
        return spectSuffixUomCode;
    }

    public void setSpectSuffixUomCode(String spectSuffixUomCode) {
        this.spectSuffixUomCode = spectSuffixUomCode;
    }

    /**
     * A detail counts as stock material when materielId is non-zero. Otherwise the free-entry
     * fields name, quantity and uomName are used for display.
     */
    public boolean isStockMaterial() {
        return materielId != 0;
    }

    /**
     * Joins the material name and spec unit according to which of them are empty. Both empty gives
     * "", only a unit kg gives "(kg)", only a name A gives "A", and both give "A(kg)".
     */
    public String getMaterialNameSpec() {
        if (TextUtils.isEmpty(materielName) && TextUtils.isEmpty(specsUnit)) {//都为空
            return "";
        }
        if (TextUtils.isEmpty(materielName) && !TextUtils.isEmpty(specsUnit)) {//物料为空
            return "(" + specsUnit + ")";
        }
        if (TextUtils.isEmpty(specsUnit) && !TextUtils.isEmpty(materielName)) {//单位为空
            return materielName;
        }
        return materielName + "(" + specsUnit + ")";
    }

    /**
     * Stock materials show the material name with its spec. Otherwise the method shows name, with
     * null or empty turned into "".
     */
    public String getShowName() {
        if (isStockMaterial()) {
            return getMaterialNameSpec();
        } else {
            return TextUtils.isEmpty(name) ? "" : name;
        }
    }

    /**
     * Stock materials show the trimmed inputQuantity, or "" when it is empty. Free-entry details
     * show quantity passed through the same trimming call.
     */
    public String getShowQuantity() {
        if (isStockMaterial()) {
            return TextUtils.isEmpty(inputQuantity) ? "" : BigDecimalUtils.stripTrailingZeros(inputQuantity);
        } else {
            return BigDecimalUtils.stripTrailingZeros(quantity);
        }
    }

    /**
     * The unit follows the same split: inputUnit for stock materials and uomName otherwise, each
     * replaced by "" when it is null or empty.
     */
    public String getShowUomCode() {
        if (isStockMaterial()) {
            return TextUtils.isEmpty(inputUnit) ? "" : inputUnit;
        } else {
            return TextUtils.isEmpty(uomName) ? "" : uomName;
        }
    }

    /**规格数量和单位*/
    public String getInputNumUom(){
        // Joins the trimmed inputQuantity and inputUnit directly. Unlike getShowQuantity and
        // getShowUomCode, it does not check either value for emptiness first.
        return BigDecimalUtils.stripTrailingZeros(inputQuantity) + inputUnit;
    }

    /**
     * The selector label is the material name and spec, not name, so a free-entry detail without
     * material data shows "" or only the spec unit.
     */
    @Override
    public String getSingleSelector() {
        return getMaterialNameSpec();
    }

}
