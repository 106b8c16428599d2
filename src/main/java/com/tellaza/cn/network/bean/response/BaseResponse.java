package com.tellaza.cn.network.bean.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Envelope every API answer shares: "code" ("0" on success, "401" when the token has expired)
 * and a "message" to show when the code is not "0".
 */
public class BaseResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The envelope of an answer, or null when the body is empty or not JSON. */
    public static BaseResponse fromJson(String json) {
        try {
            // Gson gives null for an empty body rather than throwing, so callers must null-check
            // the result either way.
            return new Gson().fromJson(json, BaseResponse.class);
        } catch (JsonParseException e) {
            // Malformed JSON throws JsonSyntaxException, a subclass of JsonParseException, so it
            // ends here too.
            return null;
        }
    }
}
