/*
 * Fetches the user's list of cameras with a GET request and passes the parsed list, or the
 * server's message, to a VideoListCallback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class VideoListPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private VideoListCallback callback;

    public VideoListPresenterImpl(VideoListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String requestTag, Context context, Map<String, String> params) {
        // The params argument is ignored and null is sent; unlike the other loaders here, no
        // waiting view is started.
        httpGetModel.requestData(requestTag, context, "https://api.pondcloud.example/v2/video/userVideo", null, this);
    }

    @Override
    public void onError(String errorMsg) {
        callback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timeoutMsg) {
        callback.onTimeout(timeoutMsg);
    }

    @Override
    public void onResponse(String response) {
        // Each list element is parsed as a CameraBean, and the list goes to onSuccess only when
        // the code is "0".
        BListResponse bResponse = BListResponse.fromJson(response,CameraBean.class);
        if("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
