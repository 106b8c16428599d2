/*
 * Wraps the production records of a season: the outer object only holds the list of harvest lines,
 * each a ProductionDetailBean whose fields are all text ready for display. Weight and unit price
 * carry their unit names in separate fields, so a line is shown as value plus unit name, and
 * amounts holds the money for that line as text.
 */
package com.tellaza.cn.patrol.bean.response;

import java.util.List;

/**
 * Production records of a season, one ProductionDetailBean per harvest line.
 */
public class ProductBean {

    /**
     * Stays null when never set, so a missing list and an empty list are different values here.
     */
    private List<ProductionDetailBean> productionDetail;

    public List<ProductionDetailBean> getProductionDetail() {
        return productionDetail;
    }

    public void setProductionDetail(List<ProductionDetailBean> productionDetail) {
        this.productionDetail = productionDetail;
    }

    /**
     * One harvest line: fish, date, weight and unit price with their unit names, and the
     * amount of money.
     */
    public static class ProductionDetailBean {
        private String fishName;
        private String recordTime;
        /**
         * Weight and unit price are text, so any total over several lines must parse them first;
         * weightName and unitPriceName are only labels and take part in no arithmetic.
         */
        private String weight;
        private String weightName;
        private String unitPrice;
        private String unitPriceName;
        private String amounts;

        public String getFishName() {
            return fishName;
        }

        public void setFishName(String fishName) {
            this.fishName = fishName;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightName() {
            return weightName;
        }

        public void setWeightName(String weightName) {
            this.weightName = weightName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPriceName() {
            return unitPriceName;
        }

        public void setUnitPriceName(String unitPriceName) {
            this.unitPriceName = unitPriceName;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }
    }
}
