/*
 * Plain serializable holder for a count and a deletion time string with no logic. The count is a
 * primitive, so it reads 0 when never set.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;

public class DeleteMaterialBean implements Serializable {

    private int count;
    private String deleteTime;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }
}
