/*
 * Fetches the brand list with a GET request and relays the outcome to a BrandListCallback.
 * requestData sends the caller's params unchanged to the company list endpoint through the
 * inherited httpGetModel, and the network layer answers through this object's IResultCallback
 * methods.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.BrandBean;

import java.util.Map;

public class BrandListPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private BrandListCallback callback;

    public BrandListPresenterImpl(BrandListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String key, Context context, Map<String, String> params) {
        // Passing this as the result callback makes the network layer call onResponse, onError or
        // onTimeout here rather than on the view.
        httpGetModel.requestData(key, context, "https://api.stock.example/v2/base/company/list", params, this);
    }

    @Override
    public void onError(String msg) {
        callback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        BListResponse<BrandBean> response = BListResponse.fromJson(result, BrandBean.class);
        // Only the code "0" counts as success; calling equals on the literal keeps a null code on
        // the error path instead of throwing.
        if("0".equals(response.getCode())){
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
