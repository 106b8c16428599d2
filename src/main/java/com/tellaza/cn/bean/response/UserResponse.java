/*
 * Extends ModelApiResponse with one User payload, which Gson maps from the JSON key "result".
 */
package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tellaza.cn.bean.event.User;

public class UserResponse extends ModelApiResponse {

    @SerializedName("result")
    private User result = null;

    /**
     * Stores the user and returns this, so calls can be chained.
     */
    public UserResponse result(User result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }
}
