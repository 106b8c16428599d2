/*
 * Holds a lower threshold as a float, the material id it applies to and a unit code.
 * CommitMaterialBean embeds one of these as its warning. The threshold defaults to 0 when never
 * set, while materielId stays null.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;

public class WarningInfoBean implements Serializable {
    private float lowerThreshold;// 下限阈值
    private Integer materielId; // 材料ID
    private String uomCode;

    public float getLowerThreshold() {
        return lowerThreshold;
    }

    public void setLowerThreshold(float lowerThreshold) {
        this.lowerThreshold = lowerThreshold;
    }

    public Integer getMaterielId() {
        return materielId;
    }

    public void setMaterielId(Integer materielId) {
        this.materielId = materielId;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }
}
