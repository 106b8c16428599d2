package com.tellaza.cn.equipment.bean.response;

/**
 * Reply of the set-salinity call; code "0" means success and result then holds the salinity now
 * set on the probe.
 */
public class SetSalinityResponse {

    /**
     * Compared as a string, so success is "0", not the number 0.
     */
    private String code;
    private String message;
    /**
     * Boxed, so it may be null, e.g. when the call fails.
     */
    private Integer result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
