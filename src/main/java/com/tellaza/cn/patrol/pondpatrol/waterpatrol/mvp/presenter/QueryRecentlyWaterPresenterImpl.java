/*
 * Requests the most recent water record for a pond. It reports the parsed AddPatrolWaterBean, or
 * the message for a non-"0" code, to an IQueryRecentlyWaterCallBack.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;

import java.util.Map;

/**
 * 查询最近一次水记录
 */
public class QueryRecentlyWaterPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IQueryRecentlyWaterCallBack presenterCallback;

    public QueryRecentlyWaterPresenterImpl(IQueryRecentlyWaterCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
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
    public void requestData(String tag, Context context, Map<String, String> map) {
        // A null map, or one without pondId, makes the call a no-op: no request is sent and the
        // callback is never invoked.
        if (map != null && map.containsKey("pondId")) {
            String url = "https://api.pond-service.example/v2/waters/ponds/{pondId}/recently"
                    .replaceAll("\\{pondId\\}", map.get("pondId").toString());
            // pondId is used only in the path, so it is removed from the caller's map before the
            // rest is passed on.
            map.remove("pondId");
            httpGetModel.requestData(tag, context, url, map, this);
        }
    }

    @Override
    public void onResponse(String response) {
        BResponse<AddPatrolWaterBean> res = BResponse.fromJson(response, AddPatrolWaterBean.class);
        if ("0".equals(res.getCode())) {
            presenterCallback.onSuccess(res.getResult());
        } else {
            presenterCallback.onError(res.getMessage());
        }
    }

}
