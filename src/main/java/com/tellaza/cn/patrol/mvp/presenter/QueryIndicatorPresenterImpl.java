/*
 * Fetches the basic key-indicator list for one pond with a GET on a path built from the pond id,
 * and hands the parsed list or the error text to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.KeyIndicator;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 巡塘管理-关键指标 基础信息
 */

public class QueryIndicatorPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryIndicatorPCallback callback;

    public QueryIndicatorPresenterImpl(IQueryIndicatorPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String pondId = paramsMap.get("pondId");
        // Removing pondId from the caller's map keeps it out of the query, since the path already
        // carries it.
        paramsMap.remove("pondId");
        String reqURL = "https://api.pondapp.example/v2/inspections/indicators/{pondId}/list";
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 11 gives .../indicators/11/list. A null id throws a
        // NullPointerException, and a '$' or '\' would be read as a replacement pattern.
        reqURL = matcher.replaceAll(pondId);
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryIndicatorPresenterImpl.this);
    }

    @Override
    public void onError(String result) {
        callback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        callback.onTimeout(result);
    }

    @Override
    public void onResponse(String result) {
        BListResponse<KeyIndicator> response = BListResponse.fromJson(result, KeyIndicator.class);
        // Code "0" passes the list to onSuccess; other codes pass the server message to onError.
        if ("0".equals(response.getCode())) {
            List<KeyIndicator> dataList = response.getResult();
            callback.onSuccess(dataList);
        } else {
            callback.onError(response.getMessage());
        }
    }
}
