package com.tellaza.cn.network.bean.response;

/**
 * Receives the raw response string on success, or a message on failure or timeout.
 */
public interface IResultCallback {
    //Request to return the results
    void onResponse(String response);

    //Request failed or network unavailable
    void onError(String message);

    //Connection timed out(Server may have crashed)
    void onTimeout(String err);
}
