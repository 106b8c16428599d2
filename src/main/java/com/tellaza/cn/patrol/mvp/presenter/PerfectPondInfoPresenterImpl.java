/*
 * Sends an edited pond's details as a JSON POST and, on a success code, copies the returned fields
 * into the app-wide in-memory pond map before telling the callback. The pond id is moved out of
 * the request body and into the URL path. Network errors, timeouts and the server message on a
 * non-zero code go straight to the callback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.ChangePondRequest;
import com.tellaza.cn.util.CreateJsonUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 完善塘口信息 presenterImpl
 */

public class PerfectPondInfoPresenterImpl implements IHttpPostPresenter, IResultCallback {

    /**
     * Receives every outcome; only the three response methods below call it, never requestData
     * itself.
     */
    private ICreatePondPCallback presenterCallback;

    public PerfectPondInfoPresenterImpl(ICreatePondPCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public void requestData(String tag, Context mContext, Object object) {
        WaitingView.startSubmit(mContext);
        new CreateJsonUtils.Builder();
        String reqURL = "https://api.pondapp.example/v2/ponds/{pondId}";
        JSONObject jsonData = null;
        // Any other object type sends no request and reaches no callback.
        if (object instanceof ChangePondRequest) {
            try {
                ChangePondRequest request = (ChangePondRequest) object;
                // The id must be read here, before it is cleared below; reading it afterwards
                // would put the text "null" into the path.
                String pondId = String.valueOf(request.getId());
                //id 放在URL中，请求体中不带 id
                request.setId(null);
                // Clearing the id changes the caller's own request object, which keeps a null id
                // after this call. Gson leaves null fields out by default, so the body carries no
                // id key.
                String reqData = new Gson().toJson(request);
                // The Gson text is parsed again because the POST model takes a JSONObject. A
                // JSONException goes to the catch below, which only prints the trace and fires no
                // callback.
                jsonData = new JSONObject(reqData);
                Pattern pattern = Pattern.compile("\\{pondId\\}");
                Matcher matcher = pattern.matcher(reqURL);
                // Example: id 12 gives .../v2/ponds/12. replaceAll treats the id as a replacement
                // pattern, so it must not contain '$' or '\'.
                reqURL = matcher.replaceAll(pondId);
                httpPostModel.requestData(tag, mContext, reqURL, jsonData, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
    public void onResponse(String result) {
        BResponse<PondInfoEvent> response = BResponse.fromJson(result, PondInfoEvent.class);
        // Only the string code "0" counts as success; any other code reports the server message as
        // an error.
        if ("0".equals(response.getCode())) {
            PondInfoEvent event = response.getResult();
            saveDataToMemory(event);
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }

    private void saveDataToMemory(PondInfoEvent dataEvent) {
        HashMap<Integer, PondInfoEvent> pondMap = BaseApp.getBaseApp().getMemoryData().getPondMap();
        // Only a pond already in the map is updated. An unknown id is not added, yet onSuccess
        // still fires below.
        if (pondMap.containsKey(dataEvent.getId())) {
            PondInfoEvent pondEvent = pondMap.get(dataEvent.getId());
            pondEvent.setName(dataEvent.getName());
            pondEvent.setPinyinName(dataEvent.getPinyinName());
            pondEvent.setSize(dataEvent.getSize());
            pondEvent.setDepth(dataEvent.getDepth());
            pondEvent.setWater(dataEvent.getWater());
            pondEvent.setWaterCode(dataEvent.getWaterCode());
            pondEvent.setSoil(dataEvent.getSoil());
            pondEvent.setSoilCode(dataEvent.getSoilCode());
            pondEvent.setSalinity(dataEvent.getSalinity());
            pondEvent.setFishCode(dataEvent.getFishCode());
            pondEvent.setFish(dataEvent.getFish());
            // pondEvent is the very object taken from the map, so this put stores it again under
            // the same key.
            pondMap.put(pondEvent.getId(), pondEvent);
        }
        presenterCallback.onSuccess();
    }
}
