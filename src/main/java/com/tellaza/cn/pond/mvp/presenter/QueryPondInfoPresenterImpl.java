/*
 * Fetches one pond's details and hands the parsed PondDetailResponse straight to the callback,
 * without touching the pond cache. requestData shows a loading view, puts pondId into the path and
 * sends no query parameters. Code "0" means success; any other code passes the server message to
 * onError, and timeouts go to onTimeout.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.response.PondDetailResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PatrolStatusResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.List;
import java.util.Map;

public class QueryPondInfoPresenterImpl implements IHttpGetPresenter, IResultCallback{

    private IQueryPondInfoPCallback presenterCallback;
    public QueryPondInfoPresenterImpl(IQueryPondInfoPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        WaitingView.startLoading(context);
        // pondId must be in the map; other entries are not sent, because null is passed as
        // parameters.
        String url= "https://api.fishfarm.example/v2/ponds/{pondId}".replaceAll("\\{pondId\\}",map.get("pondId"));
        httpGetModel.requestData(tag, context, url, null, this);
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
    public void onResponse(String s) {
        BResponse<PondDetailResponse> response=BResponse.fromJson(s,PondDetailResponse.class);
        if ("0".equals(response.getCode())){
            presenterCallback.onSuccess(response.getResult());
        }else {
            presenterCallback.onError(response.getMessage());
        }
    }



    private void saveDataToMemory(List<PatrolStatusResponse> allStatusResponse) {

    }
}
