/*
 * Places a pre-order through a POST request. requestData accepts only a PreOrderRequest, shows the
 * submit waiting view and serializes the bean into a JSONObject through Gson. It posts that object
 * to the preOrder endpoint through httpPostModel, with this object as the callback. On success the
 * StringCallback receives the full response text rather than a parsed bean.
 */
package com.tellaza.cn.pay.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pay.bean.PreOrderRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预下单
 */
public class PreOrderPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IHttpPostPresenter.StringCallback presenterCallback;

    public PreOrderPresenterImpl(IHttpPostPresenter.StringCallback callback) {
        presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object requstBeanObj) {
        // Any other argument type leaves nothing sent and no callback invoked.
        if (requstBeanObj instanceof PreOrderRequest) {
            try {
                WaitingView.startSubmit(context);
                PreOrderRequest requestBean = (PreOrderRequest) requstBeanObj;
                JSONObject json = new JSONObject(new Gson().toJson(requestBean));
                httpPostModel.requestData(tag, context, "https://api.service.example/v2/sim/preOrder", json, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
        // The reply is parsed with Object.class only to read the code and the message. The result
        // payload is not used here.
        BResponse response = BResponse.fromJson(json, Object.class);
        if ("0".equals(response.getCode())) {//成功
            // The unparsed json string is passed on, so the callback must extract whatever fields
            // it needs from the whole response, envelope included.
            presenterCallback.onSuccess(json);
        } else {//失败
            presenterCallback.onError(response.getMessage());
        }
    }
}
