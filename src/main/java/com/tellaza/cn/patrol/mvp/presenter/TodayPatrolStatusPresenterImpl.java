/*
 * Fetches one pond's patrol status for a month. requestData shows a loading view, puts the pondId,
 * year and month values from the map into a URL template, and sends a GET through httpGetModel
 * with this object as the result callback. The network layer then calls onResponse, onError or
 * onTimeout, and each one is passed on to the callback given to the constructor. A response code
 * of "0" counts as success and delivers the parsed StatusBean list.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class TodayPatrolStatusPresenterImpl implements IHttpGetPresenter, IResultCallback {

    /**
     * Receives every outcome of the request; it must not be null, because each callback method
     * calls it without a check.
     */
    private IHttpGetPresenter.ITodayPatrolStatusPCallback presenterCallback;
    public TodayPatrolStatusPresenterImpl(IHttpGetPresenter.ITodayPatrolStatusPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String TAG, Context context, Map<String, String> requestMap) {
        WaitingView.startLoading(context);
        // All three keys must be present: a null value passed to replaceAll as the replacement
        // throws NullPointerException.
        String pondId = requestMap.get("pondId");
        String year = requestMap.get("year");
        String month = requestMap.get("month");
        // Each placeholder is swapped for its value, so pondId "7" turns the segment {pondId} into
        // 7.
        String url = "https://api.pondapp.example/v2/inspections/ponds/{pondId}/{year}/{month}".replaceAll("\\{pondId\\}", pondId)
                .replaceAll("\\{year\\}", year)
                .replaceAll("\\{month\\}", month);

        httpGetModel.requestData(TAG, context, url, null, this);
    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<StatusBean> requestDTO = BListResponse.fromJson(response, StatusBean.class);
        // Calling equals on the literal means a null code goes to the error branch rather than
        // throwing.
        if ("0".equals(requestDTO.getCode())) {
            presenterCallback.onSuccess(requestDTO.getResult());
        } else {
            presenterCallback.onError(requestDTO.getMessage());
        }
    }
}
