/*
 * Turns a PersonInfoBean into JSON with Gson and posts it through the shared httpPostModel. The
 * presenter is its own result callback, so onResponse, onError and onTimeout arrive here and are
 * passed on to the ISavePersonInfoPCallback given at construction. A reply counts as success only
 * when its code is the string "0", and its result is then cast to PersonInfoBean.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the edited profile (person and client parts) and delivers the profile the server keeps.
 */
public class SavePersonInfoPresenter implements IHttpPostPresenter, IResultCallback {
    private ISavePersonInfoPCallback presenterCallback;

    public SavePersonInfoPresenter(ISavePersonInfoPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object body) {
        // Any body that is not a PersonInfoBean is ignored and no request is sent.
        if (body instanceof PersonInfoBean) {
            try {
                // The waiting view is shown before the body is built. If the JSON step throws, the
                // exception is only printed and no request is sent.
                WaitingView.startLoading(context);
                JSONObject jsonObject = new JSONObject(new Gson().toJson(body));
                String url = "https://api.service.example/v2/user/current";
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response, PersonInfoBean.class);
        // Any other code, including a missing one, is reported through onError with the server's
        // message.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((PersonInfoBean) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
