/*
 * Fetches the list of alarm phones with a GET and delivers it to an IAlarmPhonePCallback. The
 * caller's params go unchanged to the inherited httpGetModel, which answers through the three
 * IResultCallback methods on this object.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class GetAlarmPhonePresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IAlarmPhonePCallback callback;

    public GetAlarmPhonePresenterImpl(IAlarmPhonePCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        // The loading view starts before the request, so it appears even when the params are
        // empty.
        WaitingView.startLoading(context);
        String url = "https://api.service.example/v2/alerts/phones";
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        // The reply is read as a list of AlarmPhoneResponse items. On code "0" the list goes to
        // the callback as getResult returns it; otherwise the server message goes to onError.
        BListResponse bResponse =
                BListResponse.fromJson(response, AlarmPhoneResponse.class);
        if ("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
