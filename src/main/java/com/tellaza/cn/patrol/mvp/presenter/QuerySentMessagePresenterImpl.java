/*
 * Fetches the sent system messages as MessageBean items for a MessageCallback. requestData shows
 * the waiting view and passes the caller's map unchanged to the shared httpGetModel, as the URL
 * has no placeholders; the reply comes back here and is forwarded to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 查询已发公告
 */

public class QuerySentMessagePresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.MessageCallback callback;

    public QuerySentMessagePresenterImpl(IHttpGetPresenter.MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // All entries of params go to the model as given; nothing is removed from the caller's
        // map.
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/systemMessages", params, this);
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
        BListResponse<MessageBean> responseBean = BListResponse.fromJson(response, MessageBean.class);
        // Only the code "0" delivers the list; anything else reports the server message.
        if ("0".equals(responseBean.getCode())) {
            callback.onSuccess(responseBean.getResult());
        } else {
            callback.onError(responseBean.getMessage());
        }
    }
}
