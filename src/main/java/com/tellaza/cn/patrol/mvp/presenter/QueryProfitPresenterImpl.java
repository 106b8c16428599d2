/*
 * Fetches the profit detail of one pond for one season as a ProfitDetailBean for a
 * QueryProfitCallback. Both ids come from the caller's map and are moved into the URL path; the
 * shared httpGetModel then reports to this object, which forwards every outcome.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.ProfitDetailBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryProfitPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.QueryProfitCallback callback;
    public QueryProfitPresenterImpl(IHttpGetPresenter.QueryProfitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        String pondId = params.get("pondId");
        params.remove("pondId");
        // seasonId is removed like pondId, so neither id reaches the model as a map entry and the
        // caller's map loses both.
        String seasonId = params.get("seasonId");
        params.remove("seasonId");
        // Each placeholder is replaced separately: pondId "4" and seasonId "2" give
        // .../profit/4/2, and either id missing makes replaceAll throw.
        String url = "https://api.service.example/v2/profit/{pondId}/{seasonId}".replaceAll("\\{pondId\\}", pondId).replaceAll("\\{seasonId\\}", seasonId);
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String timeout) {
        callback.onTimeout(timeout);
    }

    @Override
    public void onResponse(String response) {
        BResponse<ProfitDetailBean> responseBean = BResponse.fromJson(response, ProfitDetailBean.class);
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
