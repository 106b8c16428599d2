/*
 * Extends ModelApiResponse with a single PondDetail payload, which Gson fills from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.PondDetail;

public class PondDetailResponse extends ModelApiResponse {

    @SerializedName("result")
    private PondDetail result = null;

    /**
     * Returns this after storing the payload, so calls can chain.
     */
    public PondDetailResponse result(PondDetail result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public PondDetail getResult() {
        return result;
    }

    public void setResult(PondDetail result) {
        this.result = result;
    }
}
