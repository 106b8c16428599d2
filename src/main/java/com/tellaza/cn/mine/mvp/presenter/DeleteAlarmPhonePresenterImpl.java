/*
 * Deletes one alarm phone by id with a DELETE request and reports plain success or failure to an
 * IAlarmPhoneCallback. requestData fills the id into the URL path and passes no body to the
 * inherited httpDeleteModel. The model answers through onResponse, onError or onTimeout on this
 * object.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteAlarmPhonePresenterImpl implements IHttpDeletePresenter, IResultCallback {
    private IAlarmPhoneCallback presenterCallback;

    public DeleteAlarmPhonePresenterImpl(IHttpDeletePresenter.IAlarmPhoneCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);

        String url = "https://api.service.example/v2/alerts/phones/{phoneId}";
        // params must hold a "phoneId" entry, because String.replaceAll throws a
        // NullPointerException when the replacement is null. For example, phoneId "42" turns the
        // {phoneId} placeholder into 42.
        url = url.replaceAll("\\{phoneId\\}", params.get("phoneId"));

        httpDeleteModel.requestData(tag, context, url, null, this);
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
        // Only the reply code decides the outcome. Any result in the body is ignored, and
        // onSuccess takes no arguments.
        BListResponse bResponse = BListResponse.fromJson(response, BListResponse.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
