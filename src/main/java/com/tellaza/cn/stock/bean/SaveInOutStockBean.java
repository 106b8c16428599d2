/*
 * One stock-in or stock-out record. It carries pond data, store or deliver ids and dates, a
 * details list of Spec lines, a total string, an inspection flag and a creation time. StoreBean
 * and DeliverBean both wrap lists of this same type, so one record shape serves both directions,
 * with either the store fields or the deliver fields filled. Every field except inspFlag is an
 * object type and stays null until set.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;
import java.util.List;

public class SaveInOutStockBean implements Serializable {
    private Integer pondId;
    private Integer storeId;
    private Integer deliverId;
    private String storeDate;// 入库时间
    private String deliverDate;// 出库时间
    private String pondName;
    private List<CommitMaterialBean.Spec> details; // 入库列表
    /**
     * Kept as a String, matching Spec.totalAmt but not the float total in InStockBean.
     */
    private String totalAmt;
    /**
     * A primitive int, so a record with no inspection value reads 0.
     */
    private int inspFlag; // 验收状态
    private String createTime; // 创建时间

    public int getInspFlag() {
        return inspFlag;
    }

    public void setInspFlag(int inspFlag) {
        this.inspFlag = inspFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String create_time) {
        this.createTime = create_time;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getStoreDate() {
        return storeDate;
    }

    public void setStoreDate(String storeDate) {
        this.storeDate = storeDate;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public Integer getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(Integer deliverId) {
        this.deliverId = deliverId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<CommitMaterialBean.Spec> getDetails() {
        return details;
    }

    public void setDetails(List<CommitMaterialBean.Spec> details) {
        this.details = details;
    }
}
