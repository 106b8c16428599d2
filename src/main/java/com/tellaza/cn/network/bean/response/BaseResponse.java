package com.tellaza.cn.network.bean.response;

/**
 * Envelope every API answer shares: "code" ("0" on success, "401" when the token has expired)
 * and a "message" to show when the code is not "0".
 */
public class BaseResponse {
    /**
     * code is kept as text, so compare it with "0" and "401" as strings.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
