/*
 * Wraps a list of SaveInOutStockBean records under the deliver key. The list is stored and
 * returned as given and may be null.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverBean implements Serializable {

    private List<SaveInOutStockBean> deliver;

    public List<SaveInOutStockBean> getDeliver() {
        return deliver;
    }

    public void setDeliver(List<SaveInOutStockBean> deliver) {
        this.deliver = deliver;
    }
}
