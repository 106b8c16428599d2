package com.tellaza.cn.bean.response;

import com.tellaza.cn.bean.event.Region;

import java.util.List;

/**
 * Reply of the region query: the regions one level below the requested code; code "0" means
 * success, otherwise message tells why.
 */
public class RegionResponse {

    /**
     * Repeats the code/message pair of ModelApiResponse instead of extending it, so changes to one
     * are not picked up by the other.
     */
    private String code;
    private String message;
    /**
     * Null when the reply carries no result; check code before reading it.
     */
    private List<Region> result;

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

    public List<Region> getResult() {
        return result;
    }

    public void setResult(List<Region> result) {
        this.result = result;
    }
}
