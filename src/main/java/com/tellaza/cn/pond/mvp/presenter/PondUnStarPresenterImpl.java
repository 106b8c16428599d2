/*
 * Removes the star from a pond by POSTing to its unstar path with an empty JSON body, and reports
 * the server result to the IPondUnStarPCallback. requestData takes the pond id as an Integer. The
 * network model then calls onResponse, onError or onTimeout here. No waiting view is started.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BooleanBResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;

import org.json.JSONObject;

public class PondUnStarPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IPondUnStarPCallback presenterCallback;

    public PondUnStarPresenterImpl(IPondUnStarPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }


    @Override
    public void requestData(String baseUrl, Context context, Object object) {
        // Any non-Integer argument, including null, is ignored, with no request and no callback.
        if(object instanceof Integer) {
            Integer pondId = (Integer) object;
            String url = "https://api.pond-service.example/v2/ponds/{pondId}/unstar".replaceAll("\\{pondId\\}", pondId.toString());
            JSONObject jsonObject = new JSONObject();
            httpPostModel.requestData(baseUrl, context, url, jsonObject, this);
        }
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
        // Gson parses straight into BooleanBResponse, and getResult is passed to onSuccess
        // unchanged.
        BooleanBResponse bResponse = new Gson().fromJson(response, BooleanBResponse.class);
        if("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        }else{
            // Code 20039 gets no callback, so neither onSuccess nor onError fires. A null code is
            // not equal to it and is reported as an error.
            if(!TextUtils.equals(bResponse.getCode(),"20039")) {
                //特殊错误码不弹出toast提示
                this.presenterCallback.onError(bResponse.getMessage());
            }
        }
    }
}
