/*
 * Fetches the history of water readings for one device in a pond and groups them for display.
 * requestData puts pondId and deviceId into the URL path and shows a loading view. The remaining
 * map entries go to httpGetModel as query parameters. On code "0", onResponse runs handData on the
 * app executor and posts onSuccess back to the main thread. handData groups each metric's readings
 * by day and passes the "weathers" entry through as a list. Errors and timeouts go straight to the
 * callback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;
import com.tellaza.cn.pond.bean.request.HistoryWaterRequest;
import com.tellaza.cn.pond.bean.response.HistoryWaterBean;
import com.tellaza.cn.pond.bean.response.HistoryWaterResponse;
import com.tellaza.cn.util.HistoryWaterUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class QueryHistoryWaterPresenterImpl implements IHttpGetPresenter, IResultCallback{
    private IGetHistoryWaterCallBack presenterCallback;
    /**
     * Set by requestData and read again in onResponse to show the processing view, so a response
     * must follow a requestData call on this instance.
     */
    private Context context;
    public QueryHistoryWaterPresenterImpl(IGetHistoryWaterCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> map) {
        this.context=context;
        WaitingView.startLoading(context);
        String pondId=map.get("pondId");
        String deviceId=map.get("deviceId");
        // Both keys must be in the map for the path to be filled.
        String url ="https://api.fishfarm.example/v2/ponds/{pondId}/device/{deviceId}".replaceAll("\\{pondId\\}",pondId).replaceAll("\\{deviceId\\}",deviceId);
        // Removes the path keys from the caller's map, so they are not sent a second time as query
        // parameters.
        map.remove("pondId");
        map.remove("deviceId");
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
    public void onResponse(String s) {
        BResponse<HistoryWaterResponse> bResponse=BResponse.fromJson(s,HistoryWaterResponse.class);
        // Only code "0" counts as success; any other code passes the server message to onError.
        if ("0".equals(bResponse.getCode())){
            WaitingView.getDataSubmit(context,"数据处理中");
            BaseApp.getBaseApp().execute(new Runnable() {
                @Override
                public void run() {
                    // The grouping can be long for a big history, so it runs on the app executor.
                    // The result goes back through postMainThread, so onSuccess always runs on the
                    // main thread.
                    final HistoryWaterRequest request=handData(bResponse.getResult());
                    BaseApp.getBaseApp().postMainThread(new Runnable() {
                        @Override
                        public void run() {
                            presenterCallback.onSuccess(request);
                        }
                    });
                }
            });
        }else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
    /**
     * Metric keys keep the order of result.keySet() in the LinkedHashMap. Within a metric, the
     * TreeMap sorts days ascending as strings. A metric whose list is null or empty gets no entry,
     * and if no metric has data, setAllMap is never called.
     */
    private HistoryWaterRequest handData(HistoryWaterResponse result){
        HistoryWaterRequest historyWaterRequest=new HistoryWaterRequest();
        LinkedHashMap<String, TreeMap<String, List<HisToryWaterEvent>>> allList=new LinkedHashMap<>();
        Set<String> set=result.keySet();
        for (String key : set) {
            if (!TextUtils.equals(key, "weathers")) {
                List<HistoryWaterBean> list = (List) result.get(key);
                if (null != list && !list.isEmpty()) {
                    TreeMap<String, List<HisToryWaterEvent>> map = new TreeMap<>();
                    for (HistoryWaterBean historyWater : list) {
                        HisToryWaterEvent event = new HisToryWaterEvent();
                        // The display name is looked up by response key; a key missing from
                        // historyWaterMap gives a null name.
                        event.setName(HistoryWaterUtils.historyWaterMap.get(key));
                        event.setValue(historyWater.getValue());
                        // The time must be a date and a time joined by one space. For "yyyy-MM-dd
                        // HH:mm:ss", ymdTime is "yyyy-MM-dd", mdTime is "MM-dd", hmTime1 is
                        // "HH:mm" and hmTime2 is "HH时mm分". A time with no space makes times[1]
                        // throw.
                        String[] times=historyWater.getTime().split(" ");
                        event.setTime(historyWater.getTime());
                        event.setYmdTime(times[0]);
                        event.setHmmTime(times[1]);
                        String mdTime=times[0].substring(5,times[0].length());
                        event.setMdTime(mdTime);
                        String hmTime1=times[1].substring(0,5);
                        event.setHmTime1(hmTime1);
                        String hmTime2=hmTime1.replace(":","时")+"分";
                        event.setHmTime2(hmTime2);
                        event.setValue(historyWater.getValue());
                        // Readings from the same day share one list and keep their response order
                        // within it.
                        if (map.containsKey(event.getYmdTime())) {
                            List<HisToryWaterEvent> events = map.get(event.getYmdTime());
                            events.add(event);
                            map.put(event.getYmdTime(), events);
                        } else {
                            List<HisToryWaterEvent> events = Lists.newArrayList();
                            events.add(event);
                            map.put(event.getYmdTime(), events);
                        }
                    }
                    allList.put(key, map);
                    historyWaterRequest.setAllMap(allList);
                }
            } else {
                // The weathers list is stored as returned, through a raw cast, with no grouping.
                historyWaterRequest.setList((List) result.get(key));
            }
        }
        return historyWaterRequest;
    }
}
