/*
 * Stock summary holding a warning count, a total amount string and the stock list of Spec lines.
 * There is no logic, and the list is returned by reference.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;
import java.util.List;

public class StockBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when the value was never set.
     */
    private int warningCount;
    private String totalAmt;

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    private List<CommitMaterialBean.Spec> stock;


    public List<CommitMaterialBean.Spec> getStock() {
        return stock;
    }

    public void setStock(List<CommitMaterialBean.Spec> stock) {
        this.stock = stock;
    }
}
