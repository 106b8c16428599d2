/*
 * Loads a pond's feeding records with a GET on a path built from the pond id, and hands the parsed
 * list or the error text to the callback. All other entries in the caller's map become query
 * parameters.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 投饲详情
 */

public class QueryBaitCastPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.IQueryFeedPCallback callback;

    public QueryBaitCastPresenterImpl(IHttpGetPresenter.IQueryFeedPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String pondId = paramsMap.get("pondId");
        // The id is kept in a local first, so removing it from the caller's map leaves it only in
        // the path and not in the query.
        paramsMap.remove("pondId");
        String reqURL = "https://api.pondapp.example/v2/feedings/ponds/{pondId}";
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 3 gives .../v2/feedings/ponds/3. A null id throws a
        // NullPointerException, and a '$' or '\' in it would be read as a replacement pattern.
        reqURL = matcher.replaceAll(pondId);
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryBaitCastPresenterImpl.this);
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
        BListResponse<InspectionFeeding> response = BListResponse.fromJson(result, InspectionFeeding.class);
        // Only the code "0" yields data; other codes report the server message as an error.
        if ("0".equals(response.getCode())) {
            List<InspectionFeeding> dataList = response.getResult();
            callback.onSuccess(dataList);
        } else {
            callback.onError(response.getMessage());
        }
    }
}
