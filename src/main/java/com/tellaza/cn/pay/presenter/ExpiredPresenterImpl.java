/*
 * Requests the expired status from the expired endpoint with a GET request and shows the loading
 * view first. The result comes back through onResponse, which parses it as a BResponse holding an
 * ExpiredMsgBean. A code of "0" sends that bean to the ExpiredCallback, and any other code sends
 * the server message to onError instead. Errors and timeouts are passed straight through.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 服务端过期处理
 */
public class ExpiredPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.ExpiredCallback presenterCallback;

    public ExpiredPresenterImpl(IHttpGetPresenter.ExpiredCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requstMap) {
        WaitingView.startLoading(context);
        String url = "https://api.service.example/v2/sim/expired";
        // Whatever map the caller passes is not used, because null is sent in its place.
        httpGetModel.requestData(tag, context, url, null, this);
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
        BResponse<ExpiredMsgBean> response = BResponse.fromJson(json, ExpiredMsgBean.class);
        if ("0".equals(response.getCode())) {//返回成功
            presenterCallback.onSuccess(response.getResult());
        } else {//返回失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
