/*
 * Holds one fish season id together with a list of forecast pond entries; the list is stored by
 * reference and is null until set.
 */
package com.tellaza.cn.patrol.bean;

import java.util.ArrayList;

public class ResponseForecastBean {

    private int fishSeasonId;
    private ArrayList<ForecastPondBean> list;

    public int getFishSeasonId() {
        return fishSeasonId;
    }

    public void setFishSeasonId(int fishSeasonId) {
        this.fishSeasonId = fishSeasonId;
    }

    public ArrayList<ForecastPondBean> getList() {
        return list;
    }

    public void setList(ArrayList<ForecastPondBean> list) {
        this.list = list;
    }
}
