/*
 * Extends ModelApiResponse with one DeviceTypeDictionary payload, which Gson fills from the JSON
 * key "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.DeviceTypeDictionary;

public class DeviceTypeDictionaryResponse extends ModelApiResponse {

    /**
     * Stays null when the JSON has no "result" key.
     */
    @SerializedName("result")
    private DeviceTypeDictionary result = null;

    /**
     * Returns this, so setting the payload can be chained.
     */
    public DeviceTypeDictionaryResponse result(DeviceTypeDictionary result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public DeviceTypeDictionary getResult() {
        return result;
    }

    public void setResult(DeviceTypeDictionary result) {
        this.result = result;
    }
}
