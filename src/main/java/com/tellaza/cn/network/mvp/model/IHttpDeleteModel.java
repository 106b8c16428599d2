/*
 * Contract for sending a DELETE request with a string body and reporting the outcome to an
 * IResultCallback.
 */
package com.tellaza.cn.network.mvp.model;

import android.content.Context;

import com.tellaza.cn.network.bean.response.IResultCallback;

/**
 * 功能说明:封装Delete请求
 */

public interface IHttpDeleteModel {
    void requestData(String tag, Context context, String url, String jsonObject, IResultCallback resultCallback);
}
