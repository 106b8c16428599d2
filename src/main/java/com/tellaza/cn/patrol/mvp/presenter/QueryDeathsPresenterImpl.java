/*
 * Fetches a pond's dead-fish records with a GET on a path carrying the pond id, passing the
 * remaining map entries as the query. The parsed list or the error text goes to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 巡塘管理 死鱼记录
 */

public class QueryDeathsPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.IQueryDeathPCallback callback;

    public QueryDeathsPresenterImpl(IQueryDeathPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String pondId = paramsMap.get("pondId");
        // The caller's map loses pondId here, so it appears in the path only. The local copy keeps
        // the value for the substitution below.
        paramsMap.remove("pondId");
        String reqURL = "https://api.pondapp.example/v2/deaths/ponds/{pondId}";
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 4 gives .../v2/deaths/ponds/4. A null id throws a NullPointerException
        // in replaceAll.
        reqURL = matcher.replaceAll(pondId);
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryDeathsPresenterImpl.this);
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
        BListResponse<InspectionDeath> response = BListResponse.fromJson(result, InspectionDeath.class);
        // On code "0" the list goes to onSuccess as returned. Other codes send the server message
        // to onError.
        if ("0".equals(response.getCode())) {
            List<InspectionDeath> dataList = response.getResult();
            callback.onSuccess(dataList);
        } else {
            callback.onError(response.getMessage());
        }
    }
}
