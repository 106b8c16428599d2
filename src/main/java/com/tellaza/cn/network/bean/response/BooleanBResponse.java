package com.tellaza.cn.network.bean.response;

/**
 * Envelope whose "result" is a plain true/false; a missing result reads as false.
 */
public class BooleanBResponse extends BaseResponse {
    /**
     * result is a primitive, so an absent or null result stays false.
     */
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
