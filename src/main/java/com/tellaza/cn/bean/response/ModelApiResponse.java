package com.tellaza.cn.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the API answers: the status code and its message. Subclasses add the typed
 * "result".
 */
public class ModelApiResponse {

    /**
     * There are no setters: Gson fills these fields by reflection when it parses the reply.
     */
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    /**
     * Get code
     * @return code
     **/
    public String getCode() {
        return code;
    }

    /**
     * Get message
     * @return message
     **/
    public String getMessage() {
        return message;
    }
}
