/*
 * Holds one material record for the stock screens: its ids, brand, category and material names, a
 * warning setting, a deletion time, the owning user id and a list of Spec entries. Each Spec
 * describes one specification line with unit codes, a pack count and quantities, prices and totals
 * kept as strings. getBrandAndMaterialName builds a display name from the two name fields. Spec
 * mirrors that method and adds getUomAndSuffix, which its getSingleSelector override uses to label
 * the entry for the selector base class. No method validates or converts values, so numeric
 * strings must be parsed by the caller.
 */
package com.tellaza.cn.stock.bean;

import android.text.TextUtils;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.io.Serializable;
import java.util.List;

/**
 * All id fields are Integer wrappers, so each one stays null until it is set, and no code here
 * checks that the ids agree with the matching name fields.
 */
public class CommitMaterialBean implements Serializable {
    private Integer brandId;
    private Integer categoryId;
    private Integer materielId;
    private String brandName;
    private String categoryName;
    private String materielName;
    /**
     * WarningInfoBean is itself Serializable, so embedding it keeps this bean serializable, as
     * long as the specs list also holds serializable Spec elements.
     */
    private WarningInfoBean warning;
    private String deleteTime;
    private Integer userId;
    /**
     * The list is stored and returned by reference with no copy, so a change made through getSpecs
     * changes this bean's own list.
     */
    private List<Spec> specs;


    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public WarningInfoBean getWarning() {
        return warning;
    }

    public void setWarning(WarningInfoBean warning) {
        this.warning = warning;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getMaterielId() {
        return materielId;
    }

    public void setMaterielId(Integer materielId) {
        this.materielId = materielId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public List<Spec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }

    /**
     * Three cases: with both names set, "X" and "Y" give "X(Y)"; with only the material name set
     * the result is "X"; with no material name the result is "" even when a brand is set.
     * TextUtils.isEmpty treats null and "" alike, so a null field never puts the text "null" into
     * the result.
     */
    public String getBrandAndMaterialName() {
        if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(materielName)) {
            return materielName + "(" + brandName + ")";
        } else {
            if (TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(materielName)) {
                return materielName;
            } else {
                return "";
            }
        }
    }

    /**
     * One specification line of a material. Stock, store, deliver and stock-check beans reuse it
     * as their list element type, so a field added here travels with every one of those lists.
     */
    public static class Spec extends SingleSelectorBean implements Serializable {
        private String suffixUomCode;
        private String updateTime;
        private String oldQty;
        private String price;
        /**
         * specsId is a primitive int, so it reads 0 when never set, whereas specsNum,
         * materielSpecsId and the other wrapper fields read null.
         */
        private int specsId;
        private String realSpecsUnit;
        private String uomCode;
        private Integer specsNum;
        private Integer warnflag;   //预警标记
        private String brandName;
        private String inputPrice;
        private String specsVal;
        private Integer materielSpecsId;
        private String inputUnit; // 这个是 重量或者斤
        private String inputQuantity;// 带有单位的数量
        private String quantity;
        private String totalAmt;// 这个是单个材料的总价
        private String materielName;
        private Integer materielId;


        /**
         * The first two constructors set only the unit codes, plus the pack count here. All other
         * fields keep their null or 0 defaults until their setters run.
         */
        public Spec(Integer specsNum, String uomCode, String suffixUomCode) {
            this.specsNum = specsNum;
            this.uomCode = uomCode;
            this.suffixUomCode = suffixUomCode;
        }

        public Spec(String uomCode, String suffixUomCode) {
            this.uomCode = uomCode;
            this.suffixUomCode = suffixUomCode;
        }

        public Spec() {
        }

        public String getInputPrice() {
            return inputPrice;
        }

        public void setInputPrice(String inputPrice) {
            this.inputPrice = inputPrice;
        }

        public String getOldQty() {
            return oldQty;
        }

        public void setOldQty(String oldQty) {
            this.oldQty = oldQty;
        }

        public String getSpecsVal() {
            return specsVal;
        }

        public void setSpecsVal(String specsVal) {
            this.specsVal = specsVal;
        }

        public Integer getWarnflag() {
            return warnflag;
        }

        public void setWarnflag(Integer warnflag) {
            this.warnflag = warnflag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRealSpecsUnit() {
            return realSpecsUnit;
        }

        public void setRealSpecsUnit(String realSpecsUnit) {
            this.realSpecsUnit = realSpecsUnit;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public Integer getSpecsNum() {
            return specsNum;
        }

        public void setSpecsNum(Integer specsNum) {
            this.specsNum = specsNum;
        }

        public String getUomCode() {
            return uomCode;
        }

        public void setUomCode(String uomCode) {
            this.uomCode = uomCode;
        }

        public String getSuffixUomCode() {
            return suffixUomCode;
        }

        public void setSuffixUomCode(String suffixUomCode) {
            this.suffixUomCode = suffixUomCode;
        }

        public Integer getMaterielSpecsId() {
            return materielSpecsId;
        }

        public void setMaterielSpecsId(Integer materielSpecsId) {
            this.materielSpecsId = materielSpecsId;
        }

        public Integer getMaterielId() {
            return materielId;
        }

        public void setMaterielId(Integer materielId) {
            this.materielId = materielId;
        }

        public String getInputQuantity() {
            return inputQuantity;
        }

        public void setInputQuantity(String inputQuantity) {
            this.inputQuantity = inputQuantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getInputUnit() {
            return inputUnit;
        }

        public void setInputUnit(String inputUnit) {
            this.inputUnit = inputUnit;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public String getMaterielName() {
            return materielName;
        }

        /**
         * Prefixes the pack count to the unit pair. For example, specsNum 25, uomCode "kg" and
         * suffixUomCode "bag" give "25kg/bag". If either code is empty, getUomAndSuffix returns ""
         * and the label is the number alone.
         */
        @Override
        public String getSingleSelector() {
            return specsNum + (getUomAndSuffix());
        }

        public void setMaterielName(String materielName) {
            this.materielName = materielName;
        }

        /**
         * Uses the Spec's own brandName and materielName fields, not those of the enclosing bean,
         * with the same three cases as the outer method.
         */
        public String getBrandAndMaterialName() {
            if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(materielName)) {
                return materielName + "(" + brandName + ")";
            } else {
                if (TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(materielName)) {
                    return materielName;
                } else {
                    return "";
                }
            }
        }

        /**
         * Needs both codes: "kg" and "bag" give "kg/bag". If either code is null or empty, the
         * result is "" with no slash.
         */
        public String getUomAndSuffix() {
            if (!TextUtils.isEmpty(suffixUomCode) && !TextUtils.isEmpty(uomCode)) {
                return uomCode + "/" + suffixUomCode;
            } else {
                return "";
            }
        }
    }


}
