/*
 * Extends ModelApiResponse with an AccessToken payload, which Gson fills from the JSON key
 * "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.AccessToken;

public class LoginResponse extends ModelApiResponse {

    @SerializedName("result")
    private AccessToken result = null;

    /**
     * Stores the token and returns this for chaining.
     */
    public LoginResponse result(AccessToken result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public AccessToken getResult() {
        return result;
    }

    public void setResult(AccessToken result) {
        this.result = result;
    }
}
