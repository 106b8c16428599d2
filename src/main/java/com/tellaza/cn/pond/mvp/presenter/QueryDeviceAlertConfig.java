/*
 * Fetches the alarm configuration of one device with a GET request and passes the parsed
 * DeviceAlertResponse to the DeviceAlertDetailCallback. requestData starts the loading view, moves
 * the device id from the parameter map into the path and sends the remaining entries as query
 * parameters. The network model then calls onResponse, onError or onTimeout here.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 设备报警配置详情
 */
public class QueryDeviceAlertConfig implements IHttpGetPresenter, IResultCallback {

    //callback
    private DeviceAlertDetailCallback presenterCallback;

    public QueryDeviceAlertConfig(DeviceAlertDetailCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // The deviceId entry is read and then removed, so it goes only into the path. The caller's
        // map is changed in place. Example: {deviceId=7, a=b} gives .../equipmentAlertConfig/7
        // with query a=b.
        String path = params.get("deviceId");
        params.remove("deviceId");
        String url = "https://api.pond-service.example/v2/devices/equipmentAlertConfig/{deviceId}".replaceAll("\\{deviceId\\}", path);
        httpGetModel.requestData(baseUrl, context, url, params, this);
    }


    @Override
    public void onError(String msg) {
        this.presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse<DeviceAlertResponse> bResponse = BResponse.fromJson(response, DeviceAlertResponse.class);
        // Only code "0" is success; other codes go to onError with the server message.
        if ("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        } else {
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
