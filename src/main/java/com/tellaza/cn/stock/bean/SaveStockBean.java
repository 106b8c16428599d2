package com.tellaza.cn.stock.bean;

import java.util.List;

/**
 * A stock check of a material: the counted quantity of each of its specs next to the booked one.
 */
public class SaveStockBean {

    /**
     * The material whose specs are counted.
     */
    private Integer materielId;
    /**
     * One entry per spec of the material.
     */
    private List<SpecsEntity> specs;

    public Integer getMaterielId() {
        return materielId;
    }

    public void setMaterielId(Integer materielId) {
        this.materielId = materielId;
    }

    public List<SpecsEntity> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsEntity> specs) {
        this.specs = specs;
    }

    /**
     * One spec of the material: the booked (old) and the counted (new) quantity as decimal text; a
     * null new quantity means not counted yet.
     */
    public static class SpecsEntity {
        private Integer materielSpecsId;
        /**
         * Kept as decimal text rather than a number, so the quantity is carried exactly as written
         * with no floating-point rounding.
         */
        private String oldQuantity;
        /**
         * Null until the spec is counted.
         */
        private String newQuantity;

        public Integer getMaterielSpecsId() {
            return materielSpecsId;
        }

        public void setMaterielSpecsId(Integer materielSpecsId) {
            this.materielSpecsId = materielSpecsId;
        }

        public String getOldQuantity() {
            return oldQuantity;
        }

        public void setOldQuantity(String oldQuantity) {
            this.oldQuantity = oldQuantity;
        }

        public String getNewQuantity() {
            return newQuantity;
        }

        public void setNewQuantity(String newQuantity) {
            this.newQuantity = newQuantity;
        }
    }
}
