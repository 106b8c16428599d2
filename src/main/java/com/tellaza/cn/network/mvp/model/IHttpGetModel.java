/*
 * Contract for sending a GET request with a string parameter map and reporting the outcome to an
 * IResultCallback.
 */
package com.tellaza.cn.network.mvp.model;

import android.content.Context;

import com.tellaza.cn.network.bean.response.IResultCallback;

import java.util.Map;

/**
 * 功能说明:封装Get请求
 */

public interface IHttpGetModel {
    void requestData(String tag, Context context, String url, Map<String, String> params, IResultCallback resultCallback);
}
