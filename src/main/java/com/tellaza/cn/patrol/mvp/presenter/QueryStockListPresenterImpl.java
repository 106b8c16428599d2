/*
 * Fetches the stock list for one category as InspectionFeedingDetail items for an
 * IQueryStockListCallback. After showing the waiting view, requestData puts the category into the
 * path and starts the request through the shared httpGetModel, which reports back here for
 * forwarding.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryStockListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IQueryStockListCallback presenterCallback;

    public QueryStockListPresenterImpl(IQueryStockListCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // category is read but kept in the map; "2" gives .../stock/list/2, and a missing category
        // makes replaceAll throw.
        String url = "https://api.service.example/v2/stock/list/{category}".replaceAll("\\{category\\}", params.get("category"));
        // The map itself is not passed on, so entries other than category have no effect.
        httpGetModel.requestData(tag, context, url, null, this);
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String timeout) {
        presenterCallback.onTimeout(timeout);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<InspectionFeedingDetail> responseBean = BListResponse.fromJson(response, InspectionFeedingDetail.class);
        if ("0".equals(responseBean.getCode())) {
            presenterCallback.onSuccess(responseBean.getResult());
        } else {
            presenterCallback.onError(responseBean.getMessage());
        }
    }
}
