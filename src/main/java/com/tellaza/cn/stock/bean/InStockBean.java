/*
 * One store (stock-in) record: a store number, a date string, a float total and a details list of
 * CommitMaterialBean.Spec entries. The nested DetailsEntity is a separate type that keeps the same
 * kind of line data as primitives, plus store and store-detail ids. Amounts and quantities here
 * are float or int, while Spec keeps them as strings, so moving values between the two means
 * parsing or formatting them.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;
import java.util.List;

public class InStockBean implements Serializable {

    private String storeNo;
    private String storeDate;
    /**
     * A float defaults to 0, so a record whose total was never set cannot be told apart from one
     * that totals zero.
     */
    private float totalAmt;
    /**
     * The details hold Spec objects, not DetailsEntity objects, so the string-typed fields of Spec
     * apply to these entries.
     */
    private List<CommitMaterialBean.Spec> details;

    public String getStoreDate() {
        return storeDate;
    }

    public void setStoreDate(String storeDate) {
        this.storeDate = storeDate;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public float getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<CommitMaterialBean.Spec> getDetails() {
        return details;
    }

    public void setDetails(List<CommitMaterialBean.Spec> details) {
        this.details = details;
    }


    /**
     * Every field is a primitive, so each missing value reads as 0 or 0.0f instead of null. This
     * differs from Spec, where an unset field stays null.
     */
    public static class DetailsEntity {

        /**
         * An int here, whereas Spec.quantity is a String, so fractional quantities cannot be held
         * in this field.
         */
        private int quantity;
        private String suffixUomCode;
        private float totalAmt;
        private String inputUnit;
        private int specsNum;
        private String uomCode;
        private float price;
        /**
         * Unlike quantity, this is a float, so it can hold fractional input amounts.
         */
        private float inputQuantity;
        private int specsId;
        private int materielId;
        /**
         * storeDetailId and storeId tie this line to its store record, and both default to 0 when
         * absent.
         */
        private int storeDetailId;
        private int storeId;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSuffixUomCode() {
            return suffixUomCode;
        }

        public void setSuffixUomCode(String suffixUomCode) {
            this.suffixUomCode = suffixUomCode;
        }

        public float getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(float totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getInputUnit() {
            return inputUnit;
        }

        public void setInputUnit(String inputUnit) {
            this.inputUnit = inputUnit;
        }

        public int getSpecsNum() {
            return specsNum;
        }

        public void setSpecsNum(int specsNum) {
            this.specsNum = specsNum;
        }

        public String getUomCode() {
            return uomCode;
        }

        public void setUomCode(String uomCode) {
            this.uomCode = uomCode;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getInputQuantity() {
            return inputQuantity;
        }

        public void setInputQuantity(float inputQuantity) {
            this.inputQuantity = inputQuantity;
        }

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public int getMaterielId() {
            return materielId;
        }

        public void setMaterielId(int materielId) {
            this.materielId = materielId;
        }

        public int getStoreDetailId() {
            return storeDetailId;
        }

        public void setStoreDetailId(int storeDetailId) {
            this.storeDetailId = storeDetailId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }
}
