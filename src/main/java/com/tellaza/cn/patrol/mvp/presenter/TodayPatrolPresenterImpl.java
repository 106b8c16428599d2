/*
 * Fetches pond inspection statuses and merges them into the app-wide pond map instead of handing
 * them to the view. requestData passes the caller's map unchanged to the shared httpGetModel.
 * onResponse parses a list of PatrolStatusResponse and, on code "0", copies each score and status
 * onto the matching PondInfoEvent, then signals the IToDayPatrolCallback without data. Errors and
 * timeouts are forwarded as they arrive.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.response.PatrolStatusResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日巡塘的数据逻辑处理
 **/

public class TodayPatrolPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IHttpGetPresenter.IToDayPatrolCallback presenterCallback;
    public TodayPatrolPresenterImpl(IHttpGetPresenter.IToDayPatrolCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Map<String, String> params) {
        httpGetModel.requestData(tag, context, "https://api.service.example/v2/inspections", params, this);
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String timeout) {
        presenterCallback.onTimeout(timeout);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<PatrolStatusResponse> inspectionsResponse = BListResponse.fromJson(response, PatrolStatusResponse.class);
        if ("0".equals(inspectionsResponse.getCode())) {
            // On success nothing is passed to the view directly; the result reaches it only
            // through the updated pond entries.
            saveDataToMemory(inspectionsResponse.getResult());
        } else {
            presenterCallback.onError(inspectionsResponse.getMessage());
        }
    }

    /**
     * 将数据保存到内存中
     */
    private void saveDataToMemory(List<PatrolStatusResponse> result) {
        HashMap<Integer, PondInfoEvent> pondMap = BaseApp.getBaseApp().getMemoryData().getPondMap();
        for (PatrolStatusResponse bean : result) {
            // Ids with no entry in the pond map are skipped; if an id appears twice, the later
            // entry's values win.
            if (pondMap.containsKey(bean.getId())){
                pondMap.get(bean.getId()).setScore(bean.getScore());
                pondMap.get(bean.getId()).setStatus(bean.getStatus());
            }
        }
        // Called once after the loop, even when the list is empty or no entry matched.
        presenterCallback.onSuccess();
    }
}
