package com.tellaza.cn.main.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.main.bean.response.SplashAdResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * @Description: 启动页广告 presenterImpl
 */

public class QuerySplashAdPresenterImpl implements IHttpGetPresenter, IResultCallback {

    /**
     * Set once in the constructor; a null callback fails only when an answer arrives.
     */
    private IQuerySplashAdPCallback presenterCallback;

    public QuerySplashAdPresenterImpl(IQuerySplashAdPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> paramsMap) {
        // No waiting view: the splash screen is shown while the advert is fetched.
        httpGetModel.requestData(tag, context, "https://api2.aquafarm.example/v2/app/advertising", paramsMap, this);
    }

    @Override
    public void onError(String result) {
        // Errors and timeouts are passed on unchanged; neither one calls onSuccess.
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        // A "0" answer without a result hands null on, which the splash screen treats as no advert.
        BResponse<SplashAdResponse> response = BResponse.fromJson(result, SplashAdResponse.class);
        // A missing code also goes to onError, as the literal is compared first.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
