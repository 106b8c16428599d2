/*
 * Fetches the investment record of one pond, parsed as a single InvestmentBean, for a
 * QueryInvestmentCallback. requestData shows the waiting view, then hands the request to the
 * shared httpGetModel with this object as listener, and the three result methods forward to the
 * stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.InvestmentBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 查询投资
 */

public class QueryInvestmentPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.QueryInvestmentCallback callback;
    public QueryInvestmentPresenterImpl(IHttpGetPresenter.QueryInvestmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        // Started before any parameter handling, so the waiting view appears on every call,
        // including one that fails while the URL is built.
        WaitingView.startLoading(context);
        String pondId = params.get("pondId");
        params.remove("pondId");
        // For pondId "7" this yields .../v2/profit/7/investment; pondId was already removed from
        // the map, so the model does not receive it a second time.
        String url = "https://api.service.example/v2/profit/{pondId}/investment".replaceAll("\\{pondId\\}", pondId);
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
        BResponse<InvestmentBean> responseBean = BResponse.fromJson(response, InvestmentBean.class);
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
