/*
 * Extends ModelApiResponse with a single GeneralDictionary payload, which Gson fills from the JSON
 * key "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.GeneralDictionary;

public class GeneralDictionaryResponse extends ModelApiResponse {

    /**
     * Null until it is set or the JSON carries a "result" key.
     */
    @SerializedName("result")
    private GeneralDictionary result = null;

    public GeneralDictionaryResponse result(GeneralDictionary result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public GeneralDictionary getResult() {
        return result;
    }

    public void setResult(GeneralDictionary result) {
        this.result = result;
    }
}
