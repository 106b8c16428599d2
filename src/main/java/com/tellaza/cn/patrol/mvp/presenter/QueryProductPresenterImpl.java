/*
 * Fetches the production figures of one pond as a single ProductBean for a
 * QueryProductionCallback. requestData shows the waiting view and starts the request through the
 * shared httpGetModel; the model's reply comes back to onResponse, onError or onTimeout, which
 * forward to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.ProductBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 *查询产量
 */

public class QueryProductPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.QueryProductionCallback callback;

    public QueryProductPresenterImpl(IHttpGetPresenter.QueryProductionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        String pondId = params.get("pondId");
        params.remove("pondId");
        // Example: pondId "9" gives .../profit/9/production, while the entries left in the map go
        // to the model.
        String url = "https://api.service.example/v2/profit/{pondId}/production".replaceAll("\\{pondId\\}", pondId);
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
        // Parsed with BResponse as one object, not a list, so the callback receives a single
        // ProductBean.
        BResponse<ProductBean> responseBean = BResponse.fromJson(response, ProductBean.class);
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
