/*
 * Loads a pond's growth records with a GET whose path carries the pond id, and hands the parsed
 * list or the error text to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 巡塘管理 生长记录
 */

public class QueryGrowthPresenterImpl implements IHttpGetPresenter, IResultCallback {

    /**
     * final: the callback is fixed at construction and cannot be swapped between requests.
     */
    private final IHttpGetPresenter.IQueryGrowthPCallback callback;

    public QueryGrowthPresenterImpl(IQueryGrowthPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String pondId = paramsMap.get("pondId");
        // The removal edits the caller's map, so pondId is sent only in the path and not as a
        // query parameter.
        paramsMap.remove("pondId");
        String reqURL = "https://api.pondapp.example/v2/growth/ponds/{pondId}";
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 6 gives .../v2/growth/ponds/6. A null id throws a NullPointerException
        // here.
        reqURL = matcher.replaceAll(pondId);
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryGrowthPresenterImpl.this);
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
        BListResponse<InspectionGrowth> response = BListResponse.fromJson(result, InspectionGrowth.class);
        // Only code "0" delivers the list; other codes report the server message.
        if ("0".equals(response.getCode())) {
            List<InspectionGrowth> dataList = response.getResult();
            callback.onSuccess(dataList);
        } else {
            callback.onError(response.getMessage());
        }
    }
}
