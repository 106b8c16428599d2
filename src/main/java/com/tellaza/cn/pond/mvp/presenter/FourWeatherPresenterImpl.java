/*
 * Fetches the pond weather data with a GET request and hands the parsed result to the
 * WeatherFourCallback given at construction. requestData starts the loading view and sends a fixed
 * URL. The network model then calls onResponse, onError or onTimeout on this object, and each one
 * forwards to the UI callback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.WeatherFourBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 鱼塘-天气
 */
public class FourWeatherPresenterImpl implements IHttpGetPresenter, IResultCallback {
    //UI回调
    private WeatherFourCallback presenterCallback;


    public FourWeatherPresenterImpl(WeatherFourCallback callback){
        this.presenterCallback =callback;
    }


    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        String url = "https://api.pond-service.example/v2/weather/four";
        // params is not forwarded: the query map sent is null, so only baseUrl and the fixed path
        // reach the GET model.
        httpGetModel.requestData(baseUrl,context,url, null, this);

    }


    @Override
    public void onError(String msg) {
        WeatherFourCallback callback = this.presenterCallback;
        // Network-level errors carry the code "1", while server errors in onResponse pass on the
        // server's own code.
        callback.onError("1", msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse<WeatherFourBean> bResponse = BResponse.fromJson(response, WeatherFourBean.class);
        // Only code "0" counts as success. A null code goes to the error branch because the
        // constant is the receiver of equals.
        if("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        }else{
            this.presenterCallback.onError(bResponse.getCode(), bResponse.getMessage());
        }
    }
}
