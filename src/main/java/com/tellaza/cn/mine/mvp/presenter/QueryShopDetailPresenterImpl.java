/*
 * Fetches one service shop's details by id with a GET and passes the ShopDetailBean to a
 * QueryShopDetailCallback. A submit view with a fixed label shows first. The model then answers
 * through onResponse, onError or onTimeout on this object.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.mine.bean.ShopDetailBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryShopDetailPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private QueryShopDetailCallback callback;

    public QueryShopDetailPresenterImpl(QueryShopDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.getDataSubmit(context, "数据加载");
        String url = "https://api.service.example/v2/serviceShop/{shopId}";
        // params must hold "shopId", or replaceAll throws on the null replacement. The whole map,
        // id included, is also sent as request parameters.
        url = url.replaceAll("\\{shopId\\}", params.get("shopId"));
        httpGetModel.requestData(tag, context, url, params, this);
    }

    @Override
    public void onError(String error) {
        callback.onError(error);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse =
                BResponse.fromJson(response, ShopDetailBean.class);
        // The result is cast to ShopDetailBean only when the code is "0"; any other code sends the
        // server message to onError.
        if ("0".equals(bResponse.getCode())) {
            ShopDetailBean result = (ShopDetailBean) bResponse.getResult();
            callback.onSuccess(result);
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
