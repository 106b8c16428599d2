/*
 * Saves a device's alert configuration by posting the whole configuration object as JSON to a path
 * that carries its device id. The server's reply is reduced to plain success or an error message
 * for a callback that receives no data.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;
import com.tellaza.cn.waitingView.WaitingView;

public class SaveDeviceAlertConfig implements IHttpPostPresenter, IResultCallback {
    private NoCallback presenterCallback;

    public SaveDeviceAlertConfig(NoCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestTag, Context context, Object object) {
        WaitingView.startSubmit(context);
        // The cast is unchecked, so the argument must be a DeviceAlertResponse. Its device id goes
        // into the path and is also part of the serialized body.
        DeviceAlertResponse response = (DeviceAlertResponse) object;
        String url = "https://api.pondcloud.example/v2/devices/equipmentAlertConfig/{deviceId}";
        url = url.replaceAll("\\{deviceId\\}",String.valueOf(response.getDeviceId()));

        Gson gson = new Gson();
        String json = gson.toJson(response);

        httpPostModel.requestData(requestTag, context, url, json, this);
    }


    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timMsg) {
        presenterCallback.onTimeout(timMsg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response,Object.class);
        // Only code "0" counts as success; the result payload is parsed as a plain Object and then
        // discarded.
        if("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
