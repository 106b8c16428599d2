/*
 * Asks the server to send a registration code by SMS to a phone and reports the outcome to the
 * screen's callback. requestData shows the loading view and sends a GET with the caller's
 * parameters, naming this object as the result listener. The model then calls onError, onTimeout
 * or onResponse, and each passes its outcome to the callback given at construction.
 */
package com.tellaza.cn.login.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * @Description: 注册验证码 presenterImpl
 */

public class SmsRegisterPresenterImpl implements IHttpGetPresenter, IResultCallback {

    /**
     * Screen callback set by the constructor; every network outcome ends in one of its three
     * methods.
     */
    private ISMSRPCallback presenterCallback;

    public SmsRegisterPresenterImpl(ISMSRPCallback callback) {
        this.presenterCallback = callback;
    }

    /**
     * paramsMap carries the "phone" the code is sent to.
     */
    @Override
    public void requestData(String tag, Context context, Map<String, String> paramsMap) {
        WaitingView.startLoading(context);
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/sms/register", paramsMap, this);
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
        // The result is the server's text about the sent code; the code itself comes by SMS.
        BResponse<String> response = BResponse.fromJson(result, String.class);
        // The code is compared as text, so only the string "0" counts as success; any other code
        // sends the server's message to onError instead of the result.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
