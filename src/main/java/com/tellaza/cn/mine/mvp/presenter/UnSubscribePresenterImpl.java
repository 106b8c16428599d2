/*
 * Sends the account-cancel request and reports only success or failure. The reply is read as a
 * plain BaseResponse: code "0" calls onSuccess with no data, and any other code goes to onError
 * with the server's message. Network errors and timeouts are passed through unchanged.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BaseResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

/**
 * @Description: 注销账号 presenterImpl
 */

public class UnSubscribePresenterImpl implements IHttpPostPresenter, IResultCallback {

    private NoCallback presenterCallback;

    public UnSubscribePresenterImpl(NoCallback callback) {
        this.presenterCallback = callback;
    }

    /**
     * The account is the one of the stored token; the request body is empty.
     */
    @Override
    public void requestData(String tag, Context context, Object request) {
        // The submit-style waiting view is shown before posting. The request argument is not used,
        // so callers may pass null.
        WaitingView.startSubmit(context);
        httpPostModel.requestData(tag, context, "https://api.service.example/v2/user/unsubscribe", "{}", this);
    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        BaseResponse response = new Gson().fromJson(result, BaseResponse.class);
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
