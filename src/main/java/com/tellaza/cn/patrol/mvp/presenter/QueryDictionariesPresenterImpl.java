/*
 * Fetches the general dictionary data with a GET and passes the single parsed result, or the
 * server message, to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.DictionariesResponse;

import java.util.Map;

/**
 * @Description: 获取基础数据 presenterImpl
 */

public class QueryDictionariesPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryDictionariesPCallback presenterCallback;

    public QueryDictionariesPresenterImpl(IQueryDictionariesPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        // The URL has no placeholders, so the caller's map is forwarded unchanged as the query.
        httpGetModel.requestData(tag, mContext, "https://api.pondapp.example/v2/dictionaries/general", paramsMap, QueryDictionariesPresenterImpl.this);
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
        // Parsed as a single object rather than a list. Code "0" hands it to onSuccess, and any
        // other code sends the message to onError.
        BResponse<DictionariesResponse> response = BResponse.fromJson(result, DictionariesResponse.class);
        if ("0".equals(response.getCode())) {
            DictionariesResponse dataEvent = response.getResult();
            presenterCallback.onSuccess(dataEvent);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
