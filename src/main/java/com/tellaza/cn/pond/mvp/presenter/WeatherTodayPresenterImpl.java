/*
 * Loads today's weather with a GET request after starting the loading form of the waiting view. It
 * hands the parsed WeatherBean, or the server's error message, to a WeatherCallback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.WeatherBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class WeatherTodayPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private WeatherCallback presenterCallback;
    public WeatherTodayPresenterImpl(WeatherCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestTag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // No query parameters are sent; the params argument is not used.
        httpGetModel.requestData(requestTag, context, "https://api.pondcloud.example/v2/weather/today", null, this);
    }

    @Override
    public void onError(String errorMsg) {
        // Network errors and timeouts pass straight through to the callback without being parsed.
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timeoutMsg) {
        presenterCallback.onTimeout(timeoutMsg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response,WeatherBean.class);
        if("0".equals(bResponse.getCode())) {
            // The cast holds because the response was parsed with WeatherBean as its result type.
            WeatherBean weatherBean = (WeatherBean) bResponse.getResult();
            presenterCallback.onSuccess(weatherBean);
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
