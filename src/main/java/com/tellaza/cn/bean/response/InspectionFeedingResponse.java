/*
 * Extends ModelApiResponse with one InspectionFeeding payload, which Gson fills from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.InspectionFeeding;

public class InspectionFeedingResponse extends ModelApiResponse {

    @SerializedName("result")
    private InspectionFeeding result = null;

    /**
     * Stores the payload and returns this, so calls can be chained.
     */
    public InspectionFeedingResponse result(InspectionFeeding result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public InspectionFeeding getResult() {
        return result;
    }

    public void setResult(InspectionFeeding result) {
        this.result = result;
    }
}
