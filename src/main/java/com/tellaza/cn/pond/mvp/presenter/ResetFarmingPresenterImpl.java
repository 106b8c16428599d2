/*
 * Resets one farming season of a pond on the server, then clears that season's reset flag in the
 * app's in-memory pond cache. requestData fills the path with the request's pond and season ids
 * and posts an empty body, with this object as the result handler. A response code of "0" leads to
 * the cache update and then onSuccess. Other codes, errors and timeouts go to the callback
 * unchanged.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.common.collect.Lists;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.ResetFarmingRequest;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;
import java.util.List;

public class ResetFarmingPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddFarmingPCallback presenterCallback;

    public ResetFarmingPresenterImpl(IAddFarmingPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestTag, Context context, Object object) {
        // Any other argument type is ignored: no waiting view is started and the callback is never
        // called.
        if (object instanceof ResetFarmingRequest) {
            WaitingView.startSubmit(context);
            ResetFarmingRequest request = (ResetFarmingRequest) object;
            int pondId = request.getPondId();
            int seasonId = request.getSeasonId();
            String url = "https://api.pondcloud.example/v2/ponds/{pondId}/seasons/{seasonId}/reset";
            // The braces are escaped because replaceAll takes a regex; pond 3 and season 7 give a
            // path ending in /ponds/3/seasons/7/reset.
            url = url.replaceAll("\\{pondId\\}",String.valueOf(pondId));
            url = url.replaceAll("\\{seasonId\\}",String.valueOf(seasonId));
            httpPostModel.requestData(requestTag, context, url, "", this);
        }
    }

    @Override
    public void onError(String errorMsg) {
        presenterCallback.onError(errorMsg);
    }

    @Override
    public void onTimeout(String timMsg) {
        presenterCallback.onTimeout(timMsg);
    }

    @Override
    public void onResponse(String response) {
        BResponse bResponse = BResponse.fromJson(response,SeasonResponse.class);
        if("0".equals(bResponse.getCode())) {
            saveDataToMemory((SeasonResponse) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }


    // Clears the reset flag of the matching season in the cached pond data
    private void saveDataToMemory(SeasonResponse result) {
        HashMap<Integer, PondInfoEvent> result1 = BaseApp.getBaseApp().getMemoryData().getPondMap();
        int pondId = result.getPondId();
        // If the pond is not cached, nothing changes, but onSuccess still fires below.
        if (result1.containsKey(pondId)){
            PondInfoEvent event = result1.get(pondId);
            List<SeasonResponse> responses = event.getSeasons();
            // A null season list becomes an empty one, so the loop runs zero times.
            if (responses == null) responses = Lists.newArrayList();
            for (SeasonResponse response : responses) {
                // Seasons are matched by id against the season the server returned, and every
                // match is cleared, not just the first.
                if (response.getId() == result.getId()){
                    response.setReset(false);
                }
            }
        }
        presenterCallback.onSuccess();
    }
}
