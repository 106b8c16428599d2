/*
 * Requests a login for the instant-messaging service with an empty JSON POST body and passes the
 * returned ImLoginBean to an ImLoginCallback. The inherited httpPostModel reports back by calling
 * onResponse, onError or onTimeout on this object.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.mine.bean.ImLoginBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

public class ImLoginPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private ImLoginCallback presenterCallback;

    public ImLoginPresenterImpl(ImLoginCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Object body) {
        // The body argument is never read, so any value, null included, produces the same empty
        // request.
        WaitingView.startLoading(context);
        JSONObject jsonObject = new JSONObject();
        String url = "https://api.service.example/im/app/login";
        httpPostModel.requestData(tag, context, url, jsonObject, this);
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
        BResponse bResponse =
                BResponse.fromJson(response, ImLoginBean.class);
        // On code "0" the parsed ImLoginBean goes to onSuccess; any other code sends the server
        // message to onError.
        if ("0".equals(bResponse.getCode())) {
            ImLoginBean result = (ImLoginBean) bResponse.getResult();
            presenterCallback.onSuccess(result);
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
