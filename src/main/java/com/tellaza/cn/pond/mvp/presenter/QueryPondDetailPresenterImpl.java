/*
 * Refreshes one pond's details and merges them into the app-wide pond cache. requestData puts
 * pondId into the path and passes the rest of the map as query parameters. onResponse parses the
 * body on the app executor, then posts either saveDataToMemory or onError to the main thread, so
 * cache writes and callbacks both happen there. No loading view is shown.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryPondDetailPresenterImpl implements IHttpGetPresenter, IResultCallback{
    private IGetPondDetailCallBack presenterCallback;
    public QueryPondDetailPresenterImpl(IGetPondDetailCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        String pondId=map.get("pondId");
        String url= "https://api.fishfarm.example/v2/ponds/{pondId}".replaceAll("\\{pondId\\}",pondId);
        // Removes pondId from the caller's map so it is not also sent as a query parameter.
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
    public void onResponse(final String s) {
        // Parsing runs off the main thread. The cache update and callbacks are posted back to the
        // main thread.
        BaseApp.getBaseApp().execute(new Runnable() {
            @Override
            public void run() {
                BResponse<PondInfoEvent> bResponse = BResponse.fromJson(s, PondInfoEvent.class);
                // Only code "0" counts as success; other codes pass the server message to onError.
                if ("0".equals(bResponse.getCode())) {
                    final PondInfoEvent pondInfoEvents = bResponse.getResult();
                    BaseApp.getBaseApp().postMainThread(new Runnable() {
                        @Override
                        public void run() {
                            saveDataToMemory(pondInfoEvents);
                        }
                    });
                } else {
                    BaseApp.getBaseApp().postMainThread(new Runnable() {
                        @Override
                        public void run() {
                            presenterCallback.onError(bResponse.getMessage());
                        }
                    });
                }
            }
        });
    }
    /**
     * Only a pond already in the shared cache is replaced. Its score, star, device, deviceIds,
     * status and alertMessage are carried over from the cached entry, and the device counts are
     * worked out again from the fresh device list. It runs on the main thread, and onSuccess fires
     * even when the pond was not cached.
     */
    private void saveDataToMemory(PondInfoEvent pondInfoEvent){
        HashMap<Integer, PondInfoEvent> pondMap= BaseApp.getBaseApp().getMemoryData().getPondMap();
        if (pondMap.containsKey(pondInfoEvent.getId())){
            PondInfoEvent pondInfoEvent1=pondMap.get(pondInfoEvent.getId());
            // The fresh object is marked with needQueryService true before it replaces the cached
            // one.
            pondInfoEvent.setNeedQueryService(true);
            pondInfoEvent.setScore(pondInfoEvent1.getScore());
            pondInfoEvent.setStar(pondInfoEvent1.isStar());
            pondInfoEvent.setDevice(pondInfoEvent1.getDevice());
            pondInfoEvent.setDeviceIds(pondInfoEvent1.getDeviceIds());
            pondInfoEvent.setStatus(pondInfoEvent1.getStatus());
            pondInfoEvent.setAlertMessage(pondInfoEvent1.getAlertMessage());
            List<PondAllDetailResponse.DeviceResponse> deviceResponses=pondInfoEvent.getDevices();
            // A null device list sets all three counts to zero. An empty list reaches the same
            // zeros through the else branch.
            if (null == deviceResponses) {
                pondInfoEvent.setOfflineNumber(0);
                pondInfoEvent.setOnlineNumber(0);
                pondInfoEvent.setDeviceNumber(0);
            }else {
                pondInfoEvent.setDeviceNumber(deviceResponses.size());
                int onLineNum=0;
                // Only status "ON" counts as online; any other status, null included, counts as
                // offline. With 5 devices and 3 "ON", deviceNumber is 5, onlineNumber is 3 and
                // offlineNumber is 2.
                for (PondAllDetailResponse.DeviceResponse deviceResponse : deviceResponses) {
                    if (TextUtils.equals(deviceResponse.getStatus(), "ON")) {
                        onLineNum++;
                    }
                }
                pondInfoEvent.setOfflineNumber(deviceResponses.size() - onLineNum);
                pondInfoEvent.setOnlineNumber(onLineNum);
            }
            // The map now holds the new object. Any reference to the old cached instance is not
            // updated.
            pondMap.put(pondInfoEvent.getId(), pondInfoEvent);
        }
        presenterCallback.onSuccess();
    }
}
