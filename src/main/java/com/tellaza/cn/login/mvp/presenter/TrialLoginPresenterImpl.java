/*
 * Signs in through the trial account. requestData shows the submit waiting view, turns the
 * parameter map into JSON with Gson, posts it and registers this object for the answer. The
 * model's onError, onTimeout and onResponse calls are passed to the callback given at
 * construction. onResponse decodes the envelope with SignInUpResponse as its result type before it
 * checks the code.
 */
package com.tellaza.cn.login.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.register.bean.response.SignInUpResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;

/**
 * @Description: 试用登录 presenterImpl
 */

public class TrialLoginPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private ILoginPCallback presenterCallback;

    public TrialLoginPresenterImpl(ILoginPCallback callback) {
        this.presenterCallback = callback;
    }

    /**
     * request is an empty HashMap: the server signs in its shared trial account.
     */
    @Override
    public void requestData(String tag, Context context, Object request) {
        WaitingView.startSubmit(context);
        // The caller must pass a HashMap<String, String>; any other type fails this cast after the
        // waiting view is already showing.
        HashMap<String, String> params = (HashMap<String, String>) request;
        // The empty map the login screen passes is sent as the body "{}".
        httpPostModel.requestData(tag, context, "https://api.service.example/v2/user/trialLogin", new Gson().toJson(params), this);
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
        // The whole envelope goes to the screen on success; any other code shows the server message.
        BResponse<SignInUpResponse> response = BResponse.fromJson(result, SignInUpResponse.class);
        // Only the text "0" counts as success; the whole envelope, not just its result, goes to
        // onSuccess.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
