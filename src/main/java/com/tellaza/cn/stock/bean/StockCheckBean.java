/*
 * Wraps a list of stock-check entries. Each entry records a material's stock quantity next to its
 * checked quantity, both as strings, along with the names, unit codes, pack count, update time and
 * user id. getSpecSting formats the pack specification for display, and it does so only when all
 * three of its parts are present.
 */
package com.tellaza.cn.stock.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class StockCheckBean implements Serializable {

    private List<StockCheckEntity> stockCheck;

    public List<StockCheckEntity> getStockCheck() {
        return stockCheck;
    }

    public void setStockCheck(List<StockCheckEntity> stockCheck) {
        this.stockCheck = stockCheck;
    }

    /**
     * Nothing here compares stockQuantity with checkQuantity. Both fields are strings and are
     * handed over as they were set.
     */
    public static class StockCheckEntity implements Serializable {
        private Integer checkId;
        private String stockQuantity;
        private String checkQuantity;
        private Integer specsNum;
        private String suffixUomCode;
        private String materielName;
        private String brandName;
        private String uomCode;
        private String updateTime;
        private Integer userId;

        /**
         * Despite the spelling of the accessor, it reads and writes the specsNum field.
         */
        public Integer getSpectNum() {
            return specsNum;
        }

        public void setSpectNum(Integer specsNum) {
            this.specsNum = specsNum;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public Integer getCheckId() {
            return checkId;
        }

        public void setCheckId(Integer checkId) {
            this.checkId = checkId;
        }

        public String getCheckQuantity() {
            return checkQuantity;
        }

        public void setCheckQuantity(String checkQuantity) {
            this.checkQuantity = checkQuantity;
        }

        public String getMaterielName() {
            return materielName;
        }

        public void setMaterielName(String materielName) {
            this.materielName = materielName;
        }

        public String getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(String stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public String getSuffixUomCode() {
            return suffixUomCode;
        }

        public void setSuffixUomCode(String suffixUomCode) {
            this.suffixUomCode = suffixUomCode;
        }

        public String getUomCode() {
            return uomCode;
        }

        public void setUomCode(String uomCode) {
            this.uomCode = uomCode;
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

        /**
         * Needs a non-null specsNum and non-empty codes. For example, 25, "kg" and "bag" give
         * "25kg / bag", with spaces around the slash, unlike Spec's "25kg/bag". If any one part is
         * missing, the result is "".
         */
        public String getSpecSting() {
            if (specsNum != null && !TextUtils.isEmpty(suffixUomCode) && !TextUtils.isEmpty(uomCode)) {
                return specsNum + uomCode + " / " + suffixUomCode;
            } else {
                return "";
            }

        }
    }
}
