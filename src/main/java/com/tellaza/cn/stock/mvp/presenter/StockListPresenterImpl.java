/*
 * Loads a page of stock for one category. requestData fills the category into the URL path, then
 * issues a GET through httpGetModel with the remaining map entries as parameters. The parsed
 * StockBean result, or the error, timeout or server message, is passed on to the
 * StockListCallback.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.StockBean;

import java.util.Map;

public class StockListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private StockListCallback callback;

    public StockListPresenterImpl(StockListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String requestTag, Context context, Map<String, String> map) {
        // The map must contain a "category" entry; for category "A1" the path ends in /A1. The
        // entry is then removed so it is not passed on among the request parameters, which also
        // changes the caller's map.
        String url = "https://api.inventory.example/v2/stock/list/page/{category}".replaceAll("\\{category\\}", map.get("category"));
        map.remove("category");
        httpGetModel.requestData(requestTag, context, url, map, this);
    }

    @Override
    public void onError(String message) {
        callback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        callback.onTimeout(message);
    }

    @Override
    public void onResponse(String response) {
        BResponse<StockBean> baseResponse = BResponse.fromJson(response, StockBean.class);
        if ("0".equals(baseResponse.getCode())) {
            callback.onSuccess(baseResponse.getResult());
        } else {
            callback.onError(baseResponse.getMessage());
        }
    }
}
