/*
 * Fetches the list of expired orders with a GET request to the expiredInfo endpoint. No waiting
 * view is shown for this request. onResponse parses the reply as a BResponse holding an
 * ExpiredListBean and passes its result to the ExpiredListCallback when the code is "0". Any other
 * code is reported with the server message, and network errors and timeouts are passed through
 * unchanged.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.bean.ExpiredListBean;

import java.util.Map;

/**
 * 服务端过期处理：过期订单列表
 */
public class ExpiredListPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.ExpiredListCallback presenterCallback;

    public ExpiredListPresenterImpl(IHttpGetPresenter.ExpiredListCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requstMap) {
        String url = "https://api.service.example/v2/sim/expiredInfo";
        // The requstMap argument is ignored and null is passed in its place, so the request is
        // sent without any query parameters.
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
        BResponse<ExpiredListBean> response = BResponse.fromJson(json, ExpiredListBean.class);
        if ("0".equals(response.getCode())) {//返回成功
            presenterCallback.onSuccess(response.getResult());
        } else {//返回失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
