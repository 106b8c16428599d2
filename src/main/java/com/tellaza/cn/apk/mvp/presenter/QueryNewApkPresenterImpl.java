/*
 * Asks the server for the newest app release and reports the outcome to the IQueryNewApkPCallback
 * given at construction. requestData hands the parameters, with this object as the
 * IResultCallback, to httpGetModel. The answer comes back through onError, onTimeout or
 * onResponse, and each forwards to that same callback; onResponse first parses the JSON into a
 * BResponse of ApkVersionResponse.
 */
package com.tellaza.cn.apk.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.apk.bean.ApkVersionResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * @Description: 查询最新安装包版本 presenterImpl
 */

public class QueryNewApkPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryNewApkPCallback presenterCallback;

    public QueryNewApkPresenterImpl(IQueryNewApkPCallback callback) {
        this.presenterCallback = callback;
    }

    /**
     * paramsMap carries the package key ("pack") whose newest release is asked for.
     */
    @Override
    public void requestData(String tag, Context context, Map<String, String> paramsMap) {
        // The url is fixed, so only paramsMap changes between calls; the reply arrives on this
        // object's callbacks.
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/app/versions/android", paramsMap, this);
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
        // A "0" answer without a result means no release is published; the caller goes on.
        BResponse<ApkVersionResponse> response = BResponse.fromJson(result, ApkVersionResponse.class);
        // Any other code, a missing one included, becomes an error carrying the server's message.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
