package com.tellaza.cn.network.bean.response;

/**
 * Encapsulation: Network requests Error event callback
 */

public interface IErrorCodeCallback {
    //Server-side business errors
    void onError(String erroCode, String message);

    //Connection timed out(Server may have crashed)
    void onTimeout(String err);
}
