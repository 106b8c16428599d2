/*
 * Requests the store import list with a GET through httpGetModel, passing the caller's map
 * unchanged as parameters. The JSON reply is parsed into a single-result response of StoreBean and
 * delivered to the StoreListCallback, while errors and timeouts are forwarded as they arrive.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.StoreBean;

import java.util.Map;

public class StoreListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private StoreListCallback callback;

    public StoreListPresenterImpl(StoreListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String requestTag, Context context, Map<String, String> map) {
        httpGetModel.requestData(requestTag, context, "https://api.inventory.example/v2/store/import/list", map, this);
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
        BResponse<StoreBean> baseResponse = BResponse.fromJson(response, StoreBean.class);
        // Success requires the code to equal "0". Otherwise the server's message goes to onError
        // even though the transport itself succeeded.
        if ("0".equals(baseResponse.getCode())) {
            callback.onSuccess(baseResponse.getResult());
        } else {
            callback.onError(baseResponse.getMessage());
        }
    }
}
