/*
 * Posts several feeding records for one pond in a single request and turns the reply into a list.
 * requestData accepts a non-empty List whose first element is an InspectionFeeding and takes the
 * pond id from that element. It sends the whole list as a JSON array through httpPostModel, with
 * this object as the listener. onResponse reads the reply with Gson's tree API instead of
 * BResponse and forwards the outcome to the IAddFeedBatchPCallBack.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量增加投饵料统计
 */
public class AddFeedingBatchPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private final IAddFeedBatchPCallBack presenterCallback;

    public AddFeedingBatchPresenterImpl(IAddFeedBatchPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object beanObj) {
        if (!(beanObj instanceof List)) {
            return;
        }
        List<?> requestBeans = (List<?>) beanObj;
        // Only the first element is type-checked; the later elements are serialized as they are,
        // and all of them go to the first element's pond URL.
        if (requestBeans.isEmpty() || !(requestBeans.get(0) instanceof InspectionFeeding)) {
            return;
        }
        WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
        String url = "https://api.pondfarm.example/v2/feedings/ponds/{pondId}/batch"
                .replaceAll("\\{pondId\\}",
                        String.valueOf(((InspectionFeeding) requestBeans.get(0)).getPondId()));
        String json = new Gson().toJson(requestBeans);
        // The array goes out as a raw JSON string, while the single-record presenters pass a
        // JSONObject.
        httpPostModel.requestData(tag, context, url, json, this);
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
    public void onResponse(String result) {
        try {
            JsonObject root = new JsonParser().parse(result).getAsJsonObject();
            // code and message are read only when they are present and not JSON null, so either
            // may end up null.
            String code = root.has("code") && !root.get("code").isJsonNull()
                    ? root.get("code").getAsString()
                    : null;
            String message = root.has("message") && !root.get("message").isJsonNull()
                    ? root.get("message").getAsString()
                    : null;
            if (!"0".equals(code)) {
                // Any code other than the string "0", including a missing one, is a failure; an
                // empty or absent message falls back to a fixed text.
                presenterCallback.onError(TextUtils.isEmpty(message) ? "保存失败" : message);
                return;
            }
            List<InspectionFeeding> result2 = new ArrayList<>();
            if (root.has("result") && !root.get("result").isJsonNull()) {
                JsonElement resultElement = root.get("result");
                Gson gson = new Gson();
                // An array result becomes the list, and a single object becomes a one-element
                // list; an absent, null or primitive result leaves the list empty, so onSuccess
                // always receives a non-null list.
                if (resultElement.isJsonArray()) {
                    List<InspectionFeeding> list = gson.fromJson(resultElement,
                            new TypeToken<List<InspectionFeeding>>() {
                            }.getType());
                    if (list != null) {
                        result2 = list;
                    }
                } else if (resultElement.isJsonObject()) {
                    InspectionFeeding item = gson.fromJson(resultElement, InspectionFeeding.class);
                    if (item != null) {
                        result2.add(item);
                    }
                }
            }
            presenterCallback.onSuccess(result2);
        } catch (Exception e) {
            presenterCallback.onError(e.getMessage() == null ? "解析失败" : e.getMessage());
        }
    }
}
