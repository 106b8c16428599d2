/*
 * Fetches the investment list of one pond and hands the parsed list to an
 * IQueryInvestmentCallback. The shared httpGetModel performs the request and reports back to this
 * object, whose onResponse, onError and onTimeout each forward to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 * 查询投资列表
 */

public class QueryInvestmentListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IQueryInvestmentCallback callback;
    public QueryInvestmentListPresenterImpl(IHttpGetPresenter.IQueryInvestmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String pondId = params.get("pondId");
        // The caller's map loses pondId for good, so only its other entries reach the model; a
        // missing pondId makes replaceAll throw.
        params.remove("pondId");
        String url = "https://api.service.example/v2/investments/ponds/{pondId}".replaceAll("\\{pondId\\}", pondId);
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
        BListResponse<InvestmentsBean> responseBean = BListResponse.fromJson(response, InvestmentsBean.class);
        // Only the code "0" counts as success; a null code fails the equals check and goes to
        // onError like any other code.
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
