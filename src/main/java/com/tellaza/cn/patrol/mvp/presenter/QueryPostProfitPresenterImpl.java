/*
 * Requests the fishseason profit list of one pond and delivers it, parsed as PostProfitBean items,
 * to a QueryPostProfitCallback. The shared httpGetModel reports to this object, which relays every
 * outcome to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PostProfitBean;

import java.util.Map;

public class QueryPostProfitPresenterImpl implements IHttpGetPresenter, IResultCallback {
    /**
     * Set once in the constructor; a null callback only fails when the first result arrives.
     */
    private IHttpGetPresenter.QueryPostProfitCallback callback;

    public QueryPostProfitPresenterImpl(IHttpGetPresenter.QueryPostProfitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        String pondId = params.get("pondId");
        params.remove("pondId");
        // With pondId "5" the path becomes .../profit/5/fishseason; the other map entries go to
        // the model unchanged.
        String url = "https://api.service.example/v2/profit/{pondId}/fishseason".replaceAll("\\{pondId\\}", pondId);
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
        BListResponse<PostProfitBean> responseBean = BListResponse.fromJson(response, PostProfitBean.class);
        // Success needs the code "0"; otherwise the server message goes to onError.
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
