/*
 * Loads the camera list for one pond with a GET request and hands it to the VideoListCallback.
 * requestData puts the pond id from params into the path. The network model then calls onResponse,
 * onError or onTimeout here. No waiting view is started.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * 鱼塘
 */

public class PondVideoPresenterImpl implements IHttpGetPresenter, IResultCallback {
    //UI回调
    private VideoListCallback callback;

    public PondVideoPresenterImpl(VideoListCallback callback) {
        this.callback = callback;
    }


    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        // params must hold "pondId": a missing key yields null, and replaceAll throws
        // NullPointerException on a null replacement. The query map sent is null, so other entries
        // are dropped.
        String url = "https://api.pond-service.example/v2/video/{pondId}".replaceAll("\\{pondId\\}", params.get("pondId"));
        httpGetModel.requestData(baseUrl, context, url, null, this);

    }


    @Override
    public void onError(String msg) {
        this.callback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        // BListResponse parses the result as a list of CameraBean.
        BListResponse<CameraBean> bResponse = BListResponse.fromJson(response, CameraBean.class);
        if ("0".equals(bResponse.getCode())) {
            this.callback.onSuccess(bResponse.getResult());
        } else {
            this.callback.onError(bResponse.getMessage());
        }
    }
}
