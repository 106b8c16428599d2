/*
 * Plain data holders for a pond's investment records. A TypeBean lists names under four
 * categories, and each InvestmentDetailBean entry holds a type, pond, time, name, quantity, unit
 * code, price and total amount. Nothing here is computed or validated; the classes only store what
 * they are given.
 */
package com.tellaza.cn.patrol.bean;

import java.util.List;

/**
 * Pairs the category name lists with the detail entries. Either may be null if it was never set.
 */
public class InvestmentBean {

    private TypeBean type;

    private List<InvestmentDetailBean> investmentDetail;

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public List<InvestmentDetailBean> getInvestmentDetail() {
        return investmentDetail;
    }

    public void setInvestmentDetail(List<InvestmentDetailBean> investmentDetail) {
        this.investmentDetail = investmentDetail;
    }

    /**
     * Four string lists, one per category. There are no serialization annotations, so the field
     * names themselves, including the snake-case other_investment, are the names a reflective JSON
     * mapper would match.
     */
    public static class TypeBean {
        private List<String> feeding;
        private List<String> medicine;
        private List<String> other_investment;
        private List<String> fry;

        public List<String> getFeeding() {
            return feeding;
        }

        public void setFeeding(List<String> feeding) {
            this.feeding = feeding;
        }

        public List<String> getMedicine() {
            return medicine;
        }

        public void setMedicine(List<String> medicine) {
            this.medicine = medicine;
        }

        public List<String> getOther_investment() {
            return other_investment;
        }

        public void setOther_investment(List<String> other_investment) {
            this.other_investment = other_investment;
        }

        public List<String> getFry() {
            return fry;
        }

        public void setFry(List<String> fry) {
            this.fry = fry;
        }
    }

    /**
     * One recorded investment item. sourceId and pondId are primitive ints, so they read 0 when
     * never set, while every other field stays null.
     */
    public static class InvestmentDetailBean {
        private int sourceId;
        private String investmentType;
        private int pondId;
        private String recordTime;
        private String investmentName;
        /**
         * Quantity, price and total amount are kept as strings. totalAmount is stored as given,
         * not derived from quantity and price.
         */
        private String quantity;
        private String uomCode;
        private String price;
        private String totalAmount;

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getInvestmentType() {
            return investmentType;
        }

        public void setInvestmentType(String investmentType) {
            this.investmentType = investmentType;
        }

        public int getPondId() {
            return pondId;
        }

        public void setPondId(int pondId) {
            this.pondId = pondId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUomCode() {
            return uomCode;
        }

        public void setUomCode(String uomCode) {
            this.uomCode = uomCode;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
