/*
 * Fetches the analysis report of one pond with a GET request and passes the parsed
 * AnalysisReportResponse to the IAnalysisReportPCallback. requestData starts the loading view and
 * puts the pond id into the path. The network model then calls onResponse, onError or onTimeout
 * here, and each one forwards to the callback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.AnalysisReportResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 鱼塘
 */

public class QueryAnalysisReportPresenterImpl implements IHttpGetPresenter, IResultCallback {
    //UI回调
    private IAnalysisReportPCallback presenterCallback;

    public QueryAnalysisReportPresenterImpl(IAnalysisReportPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }


    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // params must hold "pondId", or replaceAll throws NullPointerException on the null
        // replacement. A null query map is sent, so only the pond id reaches the server. Example:
        // pondId 4 gives .../ponds/4/report.
        String url = "https://api.pond-service.example/v2/ponds/{pondId}/report".replaceAll("\\{pondId\\}", params.get("pondId"));
        httpGetModel.requestData(baseUrl, context, url, null, this);

    }


    @Override
    public void onError(String msg) {
        this.presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse<AnalysisReportResponse> bResponse = BResponse.fromJson(response, AnalysisReportResponse.class);
        // Only code "0" counts as success; any other code goes to onError with the server message.
        if ("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess(bResponse.getResult());
        } else {
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
