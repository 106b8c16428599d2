/*
 * Fetches the news keyword list as plain strings with a GET and passes it to an
 * IQueryHotWordPCallback, the same callback type that QueryWikiHotWordPresenterImpl uses. The
 * params go unchanged to the inherited httpGetModel. A submit view with a fixed label shows while
 * the request runs.
 */
package com.tellaza.cn.mine.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryNewsHotWordPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IQueryHotWordPCallback callback;

    public QueryNewsHotWordPresenterImpl(IQueryHotWordPCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.getDataSubmit(context, "数据加载");

        String url = "https://api.service.example/v2/marketing/news/keywords";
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
        // Each list item is read as a String. Code "0" passes the list on; any other code reports
        // the server message.
        BListResponse bResponse =
                BListResponse.fromJson(response, String.class);
        if ("0".equals(bResponse.getCode())) {
            callback.onSuccess(bResponse.getResult());
        } else {
            callback.onError(bResponse.getMessage());
        }
    }
}
