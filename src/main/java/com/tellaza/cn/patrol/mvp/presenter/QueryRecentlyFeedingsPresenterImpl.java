/*
 * Fetches the recent feeding records of one pond as InspectionFeedingDetail items for an
 * IRecentlyFeedingsCallback. requestData shows the waiting view and sends the request through the
 * shared httpGetModel; its reply returns here and is forwarded to the stored callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class QueryRecentlyFeedingsPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IRecentlyFeedingsCallback presenterCallback;

    public QueryRecentlyFeedingsPresenterImpl(IRecentlyFeedingsCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        WaitingView.startLoading(context);
        // pondId is read but not removed, so the caller's map is left unchanged; e.g. "8" gives
        // .../store/feeding/8/recently.
        String url = "https://api.service.example/v2/store/feeding/{pondId}/recently".replaceAll("\\{pondId\\}", params.get("pondId"));
        // null is passed instead of the map, so no other entries of params reach the model.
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
