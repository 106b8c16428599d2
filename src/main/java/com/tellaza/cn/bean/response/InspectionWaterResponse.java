/*
 * Extends ModelApiResponse with one InspectionWater payload, which Gson reads from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionWater;

public class InspectionWaterResponse extends ModelApiResponse {

    @SerializedName("result")
    private InspectionWater result = null;

    /**
     * Chaining form of setResult that returns this.
     */
    public InspectionWaterResponse result(InspectionWater result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public InspectionWater getResult() {
        return result;
    }

    public void setResult(InspectionWater result) {
        this.result = result;
    }
}
