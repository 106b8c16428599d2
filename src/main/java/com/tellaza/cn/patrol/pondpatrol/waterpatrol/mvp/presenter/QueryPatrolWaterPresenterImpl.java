/*
 * Loads one water record, identified by pond and record id, via GET. It hands the parsed
 * InspectionWater, or the server's error message, to an IQueryWaterCallBack.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.InspectionWater;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

/**
 * 查询单条水记录详情
 */
public class QueryPatrolWaterPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryWaterCallBack presenterCallback;

    public QueryPatrolWaterPresenterImpl(IQueryWaterCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        // The loading indicator appears before the URL is built; both pondId and waterId must be
        // in the map.
        WaitingView.startLoading(context);
        String pondId = map.get("pondId");
        String waterId = map.get("waterId");
        String url = "https://api.pond-service.example/v2/waters/ponds/{pondId}/{waterId}".replaceAll("\\{pondId\\}", pondId)
                .replaceAll("\\{waterId\\}", waterId);
        // Both path ids are taken out of the caller's map, so only the remaining entries reach
        // httpGetModel. For example, {pondId=3, waterId=17} leaves an empty map and the URL
        // .../waters/ponds/3/17.
        map.remove("pondId");
        map.remove("waterId");
        httpGetModel.requestData(tag, context, url, map, this);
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
        BResponse<InspectionWater> res = BResponse.fromJson(response, InspectionWater.class);
        if ("0".equals(res.getCode())) {
            presenterCallback.onSuccess(res.getResult());
        } else {
            presenterCallback.onError(res.getMessage());
        }
    }

}
