/*
 * Fetches the usage history of one device's electricity meter with a GET request and passes the
 * parsed ElectricityHistoryBean to the ElectricityHistoryCallback. requestData starts the loading
 * view, builds the path from the device id and a fixed relay id, and hands params to the GET model
 * as the query. The network model then calls onResponse, onError or onTimeout here.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.ElectricityHistoryBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 电表历史用电
 */

public class QueryElectricityHistoryPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private ElectricityHistoryCallback presenterCallback;

    public QueryElectricityHistoryPresenterImpl(ElectricityHistoryCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // params must hold "deviceId"; a null value makes replaceAll throw NullPointerException.
        String deviceId = params.get("deviceId");
        params.remove(deviceId);
        // The relay id is always 1. Example: deviceId 5 gives .../devices/5/electricityHis/1.
        String url = "https://api.pond-service.example/v2/devices/{deviceId}/electricityHis/{relayId}"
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
        BResponse<ElectricityHistoryBean> bResponse = BResponse.fromJson(response, ElectricityHistoryBean.class);
        // Only code "0" is success; other codes go to onError with the server message.
        if ("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        } else {
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
