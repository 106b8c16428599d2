/*
 * Loads the full pond list and rebuilds the app-wide pond cache from it. requestData sends the
 * map's entries as query parameters to a fixed endpoint. On code "0", saveDataToMemory replaces
 * the cache contents and then calls onSuccess; any other code passes the server message to onError
 * and leaves the cache as it was.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryPondListPresenterImpl implements IHttpGetPresenter, IResultCallback{
    private IGetAllPondListCallBack presenterCallback;

    public QueryPondListPresenterImpl(IGetAllPondListCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        httpGetModel.requestData(tag,context, "https://api.fishfarm.example/v2/ponds",map,this);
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
        BListResponse<PondInfoEvent> bListResponse=BListResponse.fromJson(s,PondInfoEvent.class);
        if ("0".equals(bListResponse.getCode())){
            List<PondInfoEvent> list=bListResponse.getResult();
            saveDataToMemory(list);
        }else {
            presenterCallback.onError(bListResponse.getMessage());
        }
    }
    private void saveDataToMemory(List<PondInfoEvent> list){
        HashMap<Integer,PondInfoEvent> pondMap= BaseApp.getBaseApp().getMemoryData().getPondMap();
        // Clearing first means ponds that are no longer returned drop out of the cache, which then
        // holds exactly the returned ponds, keyed by id. If two ponds share an id, the later one
        // wins.
        pondMap.clear();
        for (PondInfoEvent pondInfoEvent : list){
            pondMap.put(pondInfoEvent.getId(),pondInfoEvent);
        }
        presenterCallback.onSuccess();
    }
}
