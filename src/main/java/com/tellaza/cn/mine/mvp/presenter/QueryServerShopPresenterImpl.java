/*
 * Fetches a list of service shops with a GET and passes the ServerShopBean items to a
 * QueryShopCallback. No waiting view starts here, and the caller's params go unchanged to the
 * inherited httpGetModel.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.mine.bean.ServerShopBean;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.Map;

public class QueryServerShopPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private QueryShopCallback callback;

    public QueryServerShopPresenterImpl(QueryShopCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String url = "https://api.service.example/v2/serviceShop";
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
        // On code "0" the parsed list goes to onSuccess; otherwise the server message goes to
        // onError.
        BListResponse bResponse =
                BListResponse.fromJson(response, ServerShopBean.class);
        if ("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
