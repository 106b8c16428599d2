/*
 * Identifies a pond and a season by int ids. The only constructor takes both, so they must be
 * supplied when an instance is created, though the setters can change them later.
 */
package com.tellaza.cn.pond.bean.request;

public class ResetFarmingRequest {

    /**
     * pondId : 1
     * seasonId : 1
     */

    private int pondId;
    private int seasonId;

    public ResetFarmingRequest(int pondId, int seasonId) {
        this.pondId = pondId;
        this.seasonId = seasonId;
    }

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
