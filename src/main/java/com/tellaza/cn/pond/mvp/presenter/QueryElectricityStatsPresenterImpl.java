/*
 * Fetches usage statistics for one device's electricity meter with a GET request and passes the
 * parsed ElectricityStatsResponse to the ElectricityStatsCallback. requestData starts the loading
 * view, puts the device id and a fixed relay id into the path and hands params to the GET model as
 * the query. The network model then calls onResponse, onError or onTimeout here.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.ElectricityStatsResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 电表用电统计
 */

public class QueryElectricityStatsPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private ElectricityStatsCallback presenterCallback;

    public QueryElectricityStatsPresenterImpl(ElectricityStatsCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // deviceId is read for the path but stays in params, so it is also sent in the query. The
        // relay id is always 1: deviceId 5 gives .../devices/5/electricityStats/1.
        String url = "https://api.pond-service.example/v2/devices/{deviceId}/electricityStats/{relayId}"
                .replaceAll("\\{deviceId\\}", params.get("deviceId"))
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
        BResponse<ElectricityStatsResponse> bResponse = BResponse.fromJson(response, ElectricityStatsResponse.class);
        // Only code "0" is success; other codes go to onError with the server message.
        if ("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        } else {
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
