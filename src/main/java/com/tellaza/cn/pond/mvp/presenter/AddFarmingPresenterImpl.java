/*
 * Creates a farming season for a pond. requestData posts the nested season body to an address
 * built from the pond id. Replies come back through the IResultCallback methods, which pass errors
 * and timeouts on unchanged. On success the returned season is put at the head of that pond's
 * cached season list in BaseApp memory, and then onSuccess is called.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.AddFarmingRequest;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFarmingPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddFarmingPCallback presenterCallback;

    public AddFarmingPresenterImpl(IAddFarmingPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Object requestParams) {
        // The unbraced if covers the whole try, so any other request type starts no waiting view,
        // sends nothing and triggers no callback.
        if (requestParams instanceof AddFarmingRequest)
        try {
            //开始等待视图
            WaitingView.startSubmit(context);
            AddFarmingRequest request = (AddFarmingRequest) requestParams;
            // Example: pondId 12 gives …/ponds/12/seasons. httpPostModel is inherited from
            // IHttpPostPresenter; url is passed beside the built address, and this object receives
            // the reply.
            String newUrl = "https://api.pondcloud.example/v2/ponds/{pondId}/seasons"
                    .replaceAll("\\{pondId\\}", Integer.valueOf(request.getPondId()).toString());
            String jsonStr = new Gson().toJson(request.getPondSeasonReq());
            JSONObject params = new JSONObject(jsonStr);
            httpPostModel.requestData(url, context,newUrl, params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        presenterCallback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        presenterCallback.onTimeout(message);
    }

    @Override
    public void onResponse(String responseData) {

        BResponse bResponse = BResponse.fromJson(responseData, SeasonResponse.class);
        // Only a code of exactly "0" is success; any other code, including null, goes to onError
        // with the server message.
        if ("0".equals(bResponse.getCode())) {
            saveDataToMemory((SeasonResponse)bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }

    /**
     * 更新池里的池塘数据
     */
    private void saveDataToMemory(SeasonResponse response){

        HashMap<Integer, PondInfoEvent> pondMap = BaseApp.getBaseApp().getMemoryData().getPondMap();
        // Ponds missing from the memory map are left alone, but onSuccess is still called.
        if (pondMap.containsKey(response.getPondId())){
            PondInfoEvent pondInfoEvent = pondMap.get(response.getPondId());
            List<SeasonResponse> list = pondInfoEvent.getSeasons();
            if (list == null){
                list = Lists.newArrayList();
            }
            // The new season takes index 0, and the one it pushed to index 1 has its reset flag
            // cleared: [A, B] becomes [new, A, B] with A.setReset(false).
            list.add(0, response);
            if (list.size() >= 2){
                SeasonResponse old = list.get(1);
                old.setReset(false);
            }
            // Storing the list back covers a pond that had no list and got a fresh one above.
            pondInfoEvent.setSeasons(list);
            pondMap.put(response.getPondId(), pondInfoEvent);
        }
        presenterCallback.onSuccess();

    }
}
