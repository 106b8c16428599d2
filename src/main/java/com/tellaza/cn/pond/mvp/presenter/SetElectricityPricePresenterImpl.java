/*
 * Posts an electricity price setting to a fixed endpoint and reports either plain success or the
 * server's error message to a callback that receives no data.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

public class SetElectricityPricePresenterImpl implements IHttpPostPresenter, IResultCallback {
    private NoCallback presenterCallback;

    public SetElectricityPricePresenterImpl(NoCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestTag, Context context, Object object) {
        WaitingView.startSubmit(context);
        // The argument must be a string-to-string map. Each entry becomes one property of the JSON
        // body, so the keys sent are exactly the keys the caller put in.
        HashMap<String,String> params = (HashMap<String, String>) object;

        Gson gson = new Gson();
        String json = gson.toJson(params);
        httpPostModel.requestData(requestTag, context, "https://api.pondcloud.example/v2/devices/setElectricityPrice", json, this);

    }

    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timMsg) {
        presenterCallback.onTimeout(timMsg);
    }

    @Override
    public void onResponse(String response) {
        // The result is parsed as Object and ignored; code "0" means success, and any other code
        // forwards the server's message.
        BResponse bResponse = BResponse.fromJson(response,Object.class);
        if("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }

    }
}
