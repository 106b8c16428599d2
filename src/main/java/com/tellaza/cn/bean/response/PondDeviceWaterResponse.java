/*
 * Extends ModelApiResponse with one PondDeviceWaterResponseResult payload, which Gson reads from
 * the JSON key "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.PondDeviceWaterResponseResult;

public class PondDeviceWaterResponse extends ModelApiResponse {

    /**
     * Remains null when the JSON omits "result".
     */
    @SerializedName("result")
    private PondDeviceWaterResponseResult result = null;

    /**
     * Chaining setter that stores the payload and returns this.
     */
    public PondDeviceWaterResponse result(PondDeviceWaterResponseResult result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public PondDeviceWaterResponseResult getResult() {
        return result;
    }

    public void setResult(PondDeviceWaterResponseResult result) {
        this.result = result;
    }
}
