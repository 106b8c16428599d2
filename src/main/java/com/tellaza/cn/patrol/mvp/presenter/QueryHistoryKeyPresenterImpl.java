/*
 * Fetches a pond's historical indicator data and turns each indicator into line-chart data: x
 * labels, a name split from its unit, named series of points, and a maximum value. Parsing and
 * conversion run on a background task through BaseApp.execute. Every callback is then posted back
 * to the main thread with postMainThread, so the view is touched only there.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.google.common.collect.Lists;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.event.HistoryKeyEvent;
import com.tellaza.cn.patrol.bean.response.HistoryKeyResponse;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Description: 巡塘管理-历史数据
 */

public class QueryHistoryKeyPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IHistoryKeyPCallback presenterCallback;

    public QueryHistoryKeyPresenterImpl(IHistoryKeyPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Map<String, String> paramsMap) {
        WaitingView.startLoading(mContext);
        // String.replaceAll substitutes the id into the path; for example, pondId 9 gives
        // .../indicators/9. A null id throws a NullPointerException.
        String reqURL = "https://api.pondapp.example/v2/inspections/indicators/{pondId}"
                .replaceAll("\\{pondId\\}", paramsMap.get("pondId"));
        // pondId is removed after it is used, so it is not repeated in the query.
        paramsMap.remove("pondId");
        httpGetModel.requestData(tag, mContext, reqURL, paramsMap, QueryHistoryKeyPresenterImpl.this);
    }

    @Override
    public void onError(String result) {
        presenterCallback.onError(result);
    }

    @Override
    public void onTimeout(String result) {
        presenterCallback.onTimeout(result);
    }

    @Override
    public void onResponse(final String result) {
        //解析数据放到子线程
        BaseApp.getBaseApp().execute(new Runnable() {
            // Runs off the main thread, so neither branch calls the callback directly; both go
            // through postMainThread.
            @Override
            public void run() {
                final BListResponse<HistoryKeyResponse> bResponse = BListResponse.fromJson(result, HistoryKeyResponse.class);
                //正常返回数据
                if ("0".equals(bResponse.getCode())) {
                    List<HistoryKeyResponse> dataList = bResponse.getResult();
                    // handleData runs on this background thread and posts its own result to the
                    // main thread.
                    handleData(dataList);
                } else {
                    // bResponse is final so that this inner Runnable can read its message.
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
     * Converts each indicator into one LineChartEvent. An indicator is kept only if it yields at
     * least one point. A null or empty list still posts onSuccess with an empty list.
     */
    private void handleData(List<HistoryKeyResponse> dataList) {
        final List<LineChartEvent> chartEvents = Lists.newArrayList();
        if (dataList != null && !dataList.isEmpty()) {
            for (HistoryKeyResponse response : dataList) {
                LineChartEvent chartEvent = new LineChartEvent();
                //设置X轴坐标,只显示月/日
                ArrayList<String> tmpxAllValues = response.getDate();
                // Each label drops its first five characters, leaving month and day as the comment
                // above says. Any date shorter than five characters throws a
                // StringIndexOutOfBoundsException.
                ArrayList<String> xAllValues = new ArrayList<>();
                for (String date : tmpxAllValues) {
                    xAllValues.add(date.substring(5, date.length()));
                }
                chartEvent.setxAllValues(xAllValues);
                //分解名字
                String keyName = response.getName();
                String unitStr="";
                // Splits on the full-width bracket; for example, "溶氧（mg/L）" becomes name "溶氧" and
                // unit "（mg/L）". Text after a second bracket is dropped, and a name with no
                // bracket keeps an empty unit.
                if (keyName.contains("（")){
                    String[] keyMessage = keyName.split("（");
                    keyName=keyMessage[0];
                    unitStr="（"+keyMessage[1];
                }
                chartEvent.setName(keyName);
                chartEvent.setUnit(unitStr);
                //设置Y轴坐标
                TreeMap<String, ArrayList<Entry>> tmpMap = new TreeMap<>();
                // The TreeMap above keeps series sorted by name, one entry list per series name.
                List<HistoryKeyResponse.KeyDataResponse> tmpValuesList = response.getData();
                if (tmpValuesList!=null && !tmpValuesList.isEmpty(  )){
                    //最大值
                    float max = 0;
                    // The max starts at 0, so if every value is negative the stored max stays 0.
                    for (HistoryKeyResponse.KeyDataResponse dataResponse : tmpValuesList) {
                        ArrayList<Float> yValues = dataResponse.getValues();
                        String tmpName ;
                        // A null series name becomes "", because a TreeMap with natural ordering
                        // rejects null keys.
                        if (dataResponse.getName()==null){
                            tmpName="";
                        }else {
                            tmpName = dataResponse.getName();
                        }
                        // The x position is the index i, and the label is the date at the same
                        // index, so each values list must be no longer than the date list.
                        for (int i=0;i<yValues.size();i++){
                            Float yVal = yValues.get(i);
                            String tmpDate = response.getDate().get(i);
                            String date = tmpDate.substring(5, tmpDate.length());
                            Entry entry = new Entry(i, yVal, new HistoryKeyEvent(keyName,date,unitStr));
                            // Values from different KeyDataResponse items that share a name are
                            // appended to the same series.
                            if (tmpMap.containsKey(tmpName)){
                                tmpMap.get(tmpName).add(entry);
                            } else {
                                ArrayList<Entry> tmpEntryList = Lists.newArrayList();
                                tmpEntryList.add(entry);
                                tmpMap.put(tmpName, tmpEntryList);
                            }
                            //查找最大值值
                            if (yVal>max){
                                max = yVal;
                            }
                        }
                    }
                    // Set only when data exists; with no data the event is never added anyway,
                    // because tmpMap stays empty.
                    chartEvent.setMax(max);
                }
                chartEvent.setyAllValuesMap(tmpMap);
                // An indicator with no points is skipped, so the list given to the callback may be
                // shorter than dataList.
                if (!tmpMap.isEmpty()){
                    chartEvents.add(chartEvent);
                }
            }
        }
        //数据加载完成，通过主线程刷新数据
        BaseApp.getBaseApp().postMainThread(new Runnable() {
            @Override
            public void run() {
                // chartEvents is final and is captured here, so it is read on the main thread
                // after all work is done.
                presenterCallback.onSuccess(chartEvents);
            }
        });
    }
}
