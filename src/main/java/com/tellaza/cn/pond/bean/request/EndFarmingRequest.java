/*
 * Identifies a pond and a season by two int ids with plain accessors; both are 0 until set.
 */
package com.tellaza.cn.pond.bean.request;

public class EndFarmingRequest {

    /**
     * pondId : 1
     * seasonId : 1
     */

    private int pondId;
    private int seasonId;

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

}
