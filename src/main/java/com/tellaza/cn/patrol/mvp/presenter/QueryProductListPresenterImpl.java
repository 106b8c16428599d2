/*
 * Fetches the production list of one pond as ProductionsBean items for a QueryProductCallback.
 * Requests go through the shared httpGetModel with this object as listener, and each result method
 * forwards to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

/**
 *查询产品列表
 */

public class QueryProductListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.QueryProductCallback callback;
    public QueryProductListPresenterImpl(IHttpGetPresenter.QueryProductCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String pondId = params.get("pondId");
        // Removing pondId changes the caller's map; a pond id missing from it makes the replaceAll
        // call throw before any request is sent.
        params.remove("pondId");
        String url = "https://api.service.example/v2/productions/ponds/{pondId}".replaceAll("\\{pondId\\}", pondId);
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
        BListResponse<ProductionsBean> responseBean = BListResponse.fromJson(response, ProductionsBean.class);
        if ("0".equals(responseBean.getCode())) {
            // Passes the parsed list only when the code is "0"; a null or other code routes the
            // server message to onError.
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
