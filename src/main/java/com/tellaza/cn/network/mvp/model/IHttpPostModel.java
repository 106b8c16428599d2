/*
 * Contract for POST requests whose outcome is reported to an IResultCallback.
 */
package com.tellaza.cn.network.mvp.model;

import android.content.Context;

import com.tellaza.cn.network.bean.response.IResultCallback;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 功能说明:封装Post请求
 */

public interface IHttpPostModel {
    /**
     * The body is sent as a JSON object here and as a prepared string in the next overload.
     */
    void requestData(String tag, Context context, String url, JSONObject jsonObject, IResultCallback resultCallback);

    void requestData(String tag, Context context, String url, String jsonObject, IResultCallback resultCallback);

    /**
     * Uploads the listed files as a form instead of sending a body string.
     */
    void requestData(String tag, Context context, String url, ArrayList<File> files, IResultCallback resultCallback);
}
