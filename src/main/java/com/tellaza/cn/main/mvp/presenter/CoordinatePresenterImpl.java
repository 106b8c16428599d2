/*
 * Reports the user's position to the server without showing a waiting view. requestData posts the
 * parameter map as JSON, and onResponse reads the answer as a plain envelope with no result data.
 * Success calls the callback's onSuccess with no argument; errors, timeouts and any code other
 * than "0" go to onError or onTimeout.
 */
package com.tellaza.cn.main.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;

import java.util.Map;

/**
 * @Description: 上报用户当前位置 presenterImpl
 */

public class CoordinatePresenterImpl implements IHttpPostPresenter, IResultCallback {

    private NoCallback presenterCallback;

    public CoordinatePresenterImpl(NoCallback callback) {
        this.presenterCallback = callback;
    }

    /**
     * The body is the parameter map written as a flat JSON object; no waiting view, the report runs
     * in the background.
     */
    @Override
    public void requestData(String tag, Context context, Object request) {
        // The request must be a Map<String, String>; any other type fails this cast.
        Map<String, String> params = (Map<String, String>) request;
        httpPostModel.requestData(tag, context, "https://api.service.example/v2/user/coordinate", new Gson().toJson(params), this);
    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        // Parsed directly into BaseResponse with Gson; unlike BResponse.fromJson, no result type
        // is needed because only the code and message are read.
        BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
