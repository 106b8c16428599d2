/*
 * Pairs a Spec with a flag that marks it as added or deleted, plus an optional total string. The
 * two-argument constructor leaves total null, so code that reads getTotal must handle null. Unlike
 * the surrounding beans, this class is not Serializable.
 */
package com.tellaza.cn.stock.bean;

public class EventAddOrDeleteSpec {
    private boolean isAdd;
    private CommitMaterialBean.Spec spec;
    private String total;

    public EventAddOrDeleteSpec(boolean isAdd, CommitMaterialBean.Spec spec) {
        this.isAdd = isAdd;
        this.spec = spec;
    }

    public EventAddOrDeleteSpec(boolean isAdd, CommitMaterialBean.Spec spec, String total) {
        this.isAdd = isAdd;
        this.spec = spec;
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public CommitMaterialBean.Spec getSpec() {
        return spec;
    }

    public void setSpec(CommitMaterialBean.Spec spec) {
        this.spec = spec;
    }
}
