/*
 * Loads one pond's inspection-management data with a GET on a path carrying the pond id, and
 * passes the single parsed object or the error text to the callback. A loading view is started
 * before the request goes out.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.Inspection;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * @Description: 获取巡塘管理数据
 */

public class QueryInspectionDataPresenter implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.IPondDetailPCallback presenterCallback;

    public QueryInspectionDataPresenter(IPondDetailPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> paramsMap) {
        WaitingView.startLoading(context);
        //设置URL
        String reqURL = "https://api.pondapp.example/v2/store/ponds/{pondId}".replaceAll("\\{pondId\\}", paramsMap.get("pondId"));
        // The id was already substituted with String.replaceAll on the line above; a null id would
        // have thrown there. Removing it keeps it out of the query, and this edits the caller's
        // map.
        paramsMap.remove("pondId");
        httpGetModel.requestData(tag, context, reqURL, paramsMap, QueryInspectionDataPresenter.this);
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
        // Parsed as a single Inspection object. Code "0" hands it to onSuccess, and any other code
        // sends the server message to onError.
        BResponse<Inspection> baseEvent = BResponse.fromJson(result, Inspection.class);
        if ("0".equals(baseEvent.getCode())) {
            Inspection tData = baseEvent.getResult();
            presenterCallback.onSuccess(tData);
        } else {
            presenterCallback.onError(baseEvent.getMessage());
        }

    }
}
