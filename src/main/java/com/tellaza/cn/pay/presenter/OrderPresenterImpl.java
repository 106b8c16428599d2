/*
 * Loads orders with a GET request to the order endpoint. No waiting view is shown. The caller's
 * map goes to httpGetModel unchanged. onResponse parses the reply as a BListResponse of OrderBean,
 * so the OrderCallback gets the list result when the code is "0". Any other code sends the server
 * message, and errors and timeouts are forwarded as received.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.bean.OrderBean;

import java.util.Map;

/**
 * 支付和订单
 */
public class OrderPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.OrderCallback presenterCallback;

    public OrderPresenterImpl(IHttpGetPresenter.OrderCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requstMap) {
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/sim/order", requstMap, this);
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
        BListResponse<OrderBean> response = BListResponse.fromJson(json, OrderBean.class);
        if ("0".equals(response.getCode())) {//返回成功
            presenterCallback.onSuccess(response.getResult());
        } else {//返回失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
