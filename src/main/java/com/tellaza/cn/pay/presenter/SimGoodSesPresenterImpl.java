/*
 * Fetches the plans available for a SIM card with a GET request to the simGoodse endpoint. It
 * shows the loading view first and passes the caller's map through as the request parameters.
 * onResponse parses the reply as a BListResponse of MealInfoBean. A code of "0" gives the
 * GoodSesCallback that list, and any other code gives it the server message through onError.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 获取sim卡的套餐
 */
public class SimGoodSesPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.GoodSesCallback presenterCallback;

    public SimGoodSesPresenterImpl(IHttpGetPresenter.GoodSesCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> requstMap) {
        WaitingView.startLoading(context);
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/sim/simGoodse", requstMap, this);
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
        BListResponse<MealInfoBean> response = BListResponse.fromJson(json, MealInfoBean.class);
        if ("0".equals(response.getCode())) {//返回成功
            presenterCallback.onSuccess(response.getResult());
        } else {//返回失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
