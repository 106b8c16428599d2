/*
 * Fetches the latest water-indicator reading for a pond by GET. The parsed WaterIndicatorsResponse
 * goes to an IWaterIndicatorsPCallback, or the server's message does for a non-"0" code.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.WaterIndicatorsResponse;

import java.util.Map;

/**
 * 查询最新巡塘啊水详情
 */
public class QueryNewWaterPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IWaterIndicatorsPCallback presenterCallback;

    public QueryNewWaterPresenterImpl(IWaterIndicatorsPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        // The caller's map must hold pondId, since it is the only source for the path segment.
        String url = "https://api.pond-service.example/v2/waters/ponds/{pondId}/last"
                .replaceAll("\\{pondId\\}", map.get("pondId"));
        // pondId is removed after the URL is built, so only the remaining entries go to
        // httpGetModel. This changes the caller's own map.
        map.remove("pondId");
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
        BResponse<WaterIndicatorsResponse> res = BResponse.fromJson(response, WaterIndicatorsResponse.class);
        if ("0".equals(res.getCode())) {
            presenterCallback.onSuccess(res.getResult());
        } else {
            presenterCallback.onError(res.getMessage());
        }
    }

}
