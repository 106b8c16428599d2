/*
 * Refreshes device counts for ponds that are already in the app-wide pond cache. requestData sends
 * the map's entries as parameters to a fixed endpoint. On code "0", onResponse copies each
 * returned pond's device fields into the matching cached entry, then calls onSuccess. Ponds
 * missing from the cache are ignored, and no pond is added or removed, so the cache must already
 * be filled for any update to land.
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

public class QueryPondDevicesListPresenterImpl implements IHttpGetPresenter, IResultCallback{
    private IGetAllPondDeviceListCallBack presenterCallback;
    public QueryPondDevicesListPresenterImpl(IGetAllPondDeviceListCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        httpGetModel.requestData(tag, context, "https://api.fishfarm.example/v2/ponds/now", map, this);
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
            // The cache update and onSuccess run on the thread that delivers onResponse.
            saveDataToMemory(list);
        }else {
            presenterCallback.onError(bListResponse.getMessage());
        }
    }
    private void saveDataToMemory(List<PondInfoEvent> list){
        HashMap<Integer,PondInfoEvent> pondMap= BaseApp.getBaseApp().getMemoryData().getPondMap();
        // The list must be non-null. Cached objects are changed in place rather than replaced, so
        // anyone holding one sees the new counts.
        for (PondInfoEvent pondInfoEvent : list) {
            if (pondMap.containsKey(pondInfoEvent.getId())) {
                PondInfoEvent pondInfoEvent1 = pondMap.get(pondInfoEvent.getId());
                pondInfoEvent1.setDeviceNumber(pondInfoEvent.getDeviceNumber());
                pondInfoEvent1.setOfflineNumber(pondInfoEvent.getOfflineNumber());
                pondInfoEvent1.setOnlineNumber(pondInfoEvent.getOnlineNumber());
                pondMap.get(pondInfoEvent.getId()).setDeviceIds(pondInfoEvent.getDeviceIds());
                pondMap.get(pondInfoEvent.getId()).setDevice(pondInfoEvent.getDevice());
            }
        }
        // Called even when no returned pond matched the cache.
        presenterCallback.onSuccess();
    }
}
