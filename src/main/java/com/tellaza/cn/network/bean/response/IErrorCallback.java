/*
 * Callback contract that keeps request timeouts apart from other failures.
 */
package com.tellaza.cn.network.bean.response;

public interface IErrorCallback {
    //超时(意味着服务器很可能崩溃)
    void onTimeout(String message);

    //网络错误,网络不可用,服务器发生内部错误,存在客户端代码错误
    void onError(String message);
}
