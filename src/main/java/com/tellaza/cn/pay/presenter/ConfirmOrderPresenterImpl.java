/*
 * Confirms a payment with a GET request. requestData shows the loading view and takes paymentId
 * out of the request map to build the URL path. It then sends the remaining entries to
 * httpGetModel, with this object as the result callback. onResponse checks only the response code
 * and tells the NoCallback whether the call succeeded.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class ConfirmOrderPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.NoCallback presenterCallback;

    public ConfirmOrderPresenterImpl(IHttpGetPresenter.NoCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requstMap) {
        WaitingView.startLoading(context);
        // The map must be non-null and mutable. remove changes the caller's own map, so it no
        // longer holds paymentId after this call.
        String paymentId = requstMap.get("paymentId");
        // paymentId goes into the path, not the query
        requstMap.remove("paymentId");
        // For example, {"paymentId":"P9","x":"1"} is sent to confirmOrder/P9 with only x=1 left in
        // the map.
        String url = "https://api.service.example/v2/sim/confirmOrder/{paymentId}".replaceAll("\\{paymentId\\}",paymentId);
        httpGetModel.requestData(tag, context, url, requstMap,this);
    }

    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String errorMsg) {
        presenterCallback.onTimeout(errorMsg);
    }

    @Override
    public void onResponse(String json) {
        //判断业务是否返回成功
        BResponse response = BResponse.fromJson(json, Object.class);
        if ("0".equals(response.getCode())) {//返回成功
            presenterCallback.onSuccess();
        } else {//返回失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
