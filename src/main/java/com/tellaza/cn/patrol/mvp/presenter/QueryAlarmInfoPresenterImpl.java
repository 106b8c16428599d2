/*
 * Fetches the alarm records for one pond with a GET whose path carries the pond id, then passes
 * the parsed list or the error text to the callback. The caller's parameter map is edited before
 * it is sent as the query.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.AlarmInfoResponse;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 获取报警信息
 */

public class QueryAlarmInfoPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.IAlarmInfoPCallback presenterCallback;

    public QueryAlarmInfoPresenterImpl(IAlarmInfoPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        String reqURL = "https://api.pondapp.example/v2/alerts/{pondId}";
        String pondId = paramsMap.get("pondId");
        // time is read before any removal. Its null check below covers both a missing key and a
        // key mapped to null.
        String mTime = paramsMap.get("time");
        Pattern pattern = Pattern.compile("\\{pondId\\}");
        Matcher matcher = pattern.matcher(reqURL);
        // Example: pondId 8 gives .../v2/alerts/8. A null pondId makes replaceAll throw a
        // NullPointerException.
        reqURL = matcher.replaceAll(pondId);
        // Removing pondId keeps it out of the query string, because it is already in the path. The
        // removal changes the caller's map.
        paramsMap.remove("pondId");
        if (mTime == null) {
            paramsMap.remove("time");
        }
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryAlarmInfoPresenterImpl.this);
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
        BListResponse<AlarmInfoResponse> response = BListResponse.fromJson(result, AlarmInfoResponse.class);
        // On code "0" the list, which may be null if the server sent none, goes to onSuccess. Any
        // other code sends the server message to onError.
        if ("0".equals(response.getCode())) {
            List<AlarmInfoResponse> dataList = response.getResult();
            presenterCallback.onSuccess(dataList);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
