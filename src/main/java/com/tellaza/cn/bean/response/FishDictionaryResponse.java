/*
 * Extends ModelApiResponse with one FishDictionary payload, which Gson maps from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.FishDictionary;

public class FishDictionaryResponse extends ModelApiResponse {

    @SerializedName("result")
    private FishDictionary result = null;

    /**
     * Chaining setter that stores the payload and returns this.
     */
    public FishDictionaryResponse result(FishDictionary result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public FishDictionary getResult() {
        return result;
    }

    public void setResult(FishDictionary result) {
        this.result = result;
    }
}
