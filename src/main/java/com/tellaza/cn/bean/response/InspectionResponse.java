/*
 * Extends ModelApiResponse with a single Inspection payload, which Gson fills from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.Inspection;

public class InspectionResponse extends ModelApiResponse {

    @SerializedName("result")
    private Inspection result = null;

    /**
     * Returns this after storing the payload, so calls can chain.
     */
    public InspectionResponse result(Inspection result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public Inspection getResult() {
        return result;
    }

    public void setResult(Inspection result) {
        this.result = result;
    }
}
