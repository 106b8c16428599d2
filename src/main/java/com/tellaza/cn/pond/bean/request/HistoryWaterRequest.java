/*
 * Holds water history in two shapes: a list of HistoryWaterBean and a two-level map whose leaves
 * are lists of HisToryWaterEvent.
 */
package com.tellaza.cn.pond.bean.request;

import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;
import com.tellaza.cn.pond.bean.response.HistoryWaterBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public class HistoryWaterRequest {

    /**
     * The outer LinkedHashMap iterates its keys in insertion order, while each inner TreeMap
     * iterates its keys in ascending String order.
     */
    private LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> allMap;
    private List<HistoryWaterBean> list;

    public LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> getAllMap() {
        return allMap;
    }

    public void setAllMap(LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> allMap) {
        this.allMap = allMap;
    }

    public List<HistoryWaterBean> getList() {
        return list;
    }

    public void setList(List<HistoryWaterBean> list) {
        this.list = list;
    }
}
