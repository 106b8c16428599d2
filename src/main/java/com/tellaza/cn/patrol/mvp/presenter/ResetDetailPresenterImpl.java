/*
 * Sends a reset request for one device under the weighFeeding path and reports the outcome to an
 * IDeviceCallback. It implements the post-presenter interface, taking the device id as a plain
 * Object, but sends the request through the shared GET model with this object as listener.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

public class ResetDetailPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IDeviceCallback callback;

    public ResetDetailPresenterImpl(IHttpPostPresenter.IDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object o) {
        WaitingView.startLoading(context);
        // The id is whatever o.toString() returns, e.g. 15 gives .../weighFeeding/15/reset; a null
        // o throws before any request is sent.
        String url = "https://api.service.example/v2/weighFeeding/{deviceId}/reset".replaceAll("\\{deviceId\\}", o.toString());
        IHttpGetPresenter.httpGetModel.requestData(tag, context, url, null, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String timeout) {
        callback.onTimeout(timeout);
    }

    @Override
    public void onResponse(String response) {
        BResponse<Object> deviceResponse = BResponse.fromJson(response, Object.class);
        // The null check runs before equals, so a missing code counts as failure instead of
        // throwing.
        if (deviceResponse.getCode() == null || !deviceResponse.getCode().equals("0")){
            callback.onError(deviceResponse.getMessage());
        } else {
            // On success the whole response wrapper is passed, not just its result.
            callback.onSuccess(deviceResponse);
        }
    }
}
