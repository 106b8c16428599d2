/*
 * Bundles a pond id, a season id and a SeasonResponse body into one request object with plain
 * accessors; the int ids are 0 until set.
 */
package com.tellaza.cn.pond.bean.request;

import com.tellaza.cn.pond.bean.response.SeasonResponse;

public class AddFarmingRequest {

    /**
     * pondId : 1
     * pondSeasonReq : {}
     * seasonId : 1
     */

    private int pondId;
    /**
     * Nested season payload, null until setPondSeasonReq runs.
     */
    private SeasonResponse pondSeasonReq;
    private int seasonId;

    public int getPondId() {
        return pondId;
    }

    public void setPondId(int pondId) {
        this.pondId = pondId;
    }

    public SeasonResponse getPondSeasonReq() {
        return pondSeasonReq;
    }

    public void setPondSeasonReq(SeasonResponse pondSeasonReq) {
        this.pondSeasonReq = pondSeasonReq;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }



}
