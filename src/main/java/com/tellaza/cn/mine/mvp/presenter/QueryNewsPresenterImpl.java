/*
 * Fetches news entries with a GET and delivers them as WikiResponse items to an
 * IQueryWikiPCallback, sharing item and callback types with QueryWikiPresenterImpl. No waiting
 * view starts here, so any progress display is up to the caller.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.mine.bean.response.WikiResponse;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class QueryNewsPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IQueryWikiPCallback callback;

    public QueryNewsPresenterImpl(IQueryWikiPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String url = "https://api.service.example/v2/marketing/news";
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
        // On code "0" the parsed list goes to onSuccess; otherwise the server message goes to
        // onError.
        BListResponse bResponse =
                BListResponse.fromJson(response, WikiResponse.class);
        if ("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
