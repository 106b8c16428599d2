/*
 * Wraps a list of SaveInOutStockBean records under the store key. It is the counterpart of
 * DeliverBean's deliver list and has no logic.
 */
package com.tellaza.cn.stock.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBean implements Serializable {

    private List<SaveInOutStockBean> store;

    public List<SaveInOutStockBean> getStore() {
        return store;
    }

    public void setStore(List<SaveInOutStockBean> store) {
        this.store = store;
    }
}
