/*
 * Extends ModelApiResponse with a single FishSeason payload, which Gson reads from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.FishSeason;

public class FishSeasonResponse extends ModelApiResponse {

    @SerializedName("result")
    private FishSeason result = null;

    /**
     * Same as setResult, but returns this for chaining.
     */
    public FishSeasonResponse result(FishSeason result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public FishSeason getResult() {
        return result;
    }

    public void setResult(FishSeason result) {
        this.result = result;
    }
}
