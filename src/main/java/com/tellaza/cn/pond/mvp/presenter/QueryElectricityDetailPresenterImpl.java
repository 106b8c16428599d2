/*
 * Fetches the detail of one device's electricity meter with a GET request and passes the parsed
 * ElectricityDetailBean to the ElectricityDetailCallback. requestData starts the loading view,
 * moves the device id from params into the path, fixes the relay id and sends the remaining params
 * as the query. The network model then calls onResponse, onError or onTimeout here.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 电表详情
 */

public class QueryElectricityDetailPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private ElectricityDetailCallback presenterCallback;

    public QueryElectricityDetailPresenterImpl(ElectricityDetailCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // deviceId is read and then removed, so it goes only into the path. The caller's map is
        // changed in place, and a missing key makes replaceAll throw NullPointerException.
        String deviceId = params.get("deviceId");
        params.remove("deviceId");
        // The relay id is always 1. Example: deviceId 5 gives .../devices/5/electricityDetail/1.
        String url = "https://api.pond-service.example/v2/devices/{deviceId}/electricityDetail/{relayId}"
                .replaceAll("\\{deviceId\\}", deviceId)
                .replaceAll("\\{relayId\\}", "1");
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
        BResponse<ElectricityDetailBean> bResponse = BResponse.fromJson(response, ElectricityDetailBean.class);
        // Only code "0" is success; other codes go to onError with the server message.
        if ("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        } else {
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
