/*
 * Fetches the recent medicine records of one pond and delivers them, parsed as
 * InspectionFeedingDetail items, to an IRecentlyFeedingsCallback. The waiting view is shown first,
 * then the shared httpGetModel runs the request and reports back to this object, which forwards
 * each outcome.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryRecentlyMedicinesPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IRecentlyFeedingsCallback presenterCallback;

    public QueryRecentlyMedicinesPresenterImpl(IRecentlyFeedingsCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // Only pondId is used from params and it stays in the map; "8" gives
        // .../store/medicine/8/recently.
        String url = "https://api.service.example/v2/store/medicine/{pondId}/recently".replaceAll("\\{pondId\\}", params.get("pondId"));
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
        // Code "0" delivers the parsed list; a null or any other code delivers the server message
        // to onError.
        BListResponse<InspectionFeedingDetail> responseBean = BListResponse.fromJson(response, InspectionFeedingDetail.class);
        if ("0".equals(responseBean.getCode())) {
            presenterCallback.onSuccess(responseBean.getResult());
        } else {
            presenterCallback.onError(responseBean.getMessage());
        }
    }
}
