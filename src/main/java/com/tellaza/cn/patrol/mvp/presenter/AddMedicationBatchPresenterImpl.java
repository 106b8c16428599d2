/*
 * Posts several medication records for one pond in one request and turns the reply into a list.
 * requestData needs a non-empty List whose first element is an InspectionMedicine and builds the
 * URL from that element's pond id. It sends the whole list as a JSON array string through
 * httpPostModel, with this object as the listener. onResponse parses the reply with Gson's tree
 * API and reports to the IAddMedicationBatchPCallBack.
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
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量增加用药统计
 */
public class AddMedicationBatchPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private final IAddMedicationBatchPCallBack presenterCallback;

    public AddMedicationBatchPresenterImpl(IAddMedicationBatchPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }


    @Override
    public void requestData(String tag, Context context, Object requestObj) {
        if (!(requestObj instanceof List)) {
            return;
        }
        List<?> requestBeans = (List<?>) requestObj;
        // The type check looks only at the first element; all elements are sent to the first
        // element's pond, and a pond id of 4 gives .../medicines/ponds/4/batch.
        if (requestBeans.isEmpty() || !(requestBeans.get(0) instanceof InspectionMedicine)) {
            return;
        }
        WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
        String url = "https://api.pondfarm.example/v2/medicines/ponds/{pondId}/batch"
                .replaceAll("\\{pondId\\}",
                        String.valueOf(((InspectionMedicine) requestBeans.get(0)).getPondId()));
        String json = new Gson().toJson(requestBeans);
        // The JSON array is passed as a string rather than a JSONObject, because a list does not
        // serialize to a JSON object.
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
            // A field counts only when it is present and not JSON null; otherwise code or message
            // stays null.
            String code = root.has("code") && !root.get("code").isJsonNull()
                    ? root.get("code").getAsString()
                    : null;
            String message = root.has("message") && !root.get("message").isJsonNull()
                    ? root.get("message").getAsString()
                    : null;
            if (!"0".equals(code)) {
                // A missing code or any value other than "0" is a failure; an empty message is
                // replaced by a fixed fallback text.
                presenterCallback.onError(TextUtils.isEmpty(message) ? "保存失败" : message);
                return;
            }
            List<InspectionMedicine> result2 = new ArrayList<>();
            if (root.has("result") && !root.get("result").isJsonNull()) {
                JsonElement resultElement = root.get("result");
                Gson gson = new Gson();
                // An array maps to the list, and a lone object becomes a one-element list; a
                // missing, null or primitive result gives an empty list, so onSuccess never gets
                // null.
                if (resultElement.isJsonArray()) {
                    List<InspectionMedicine> list = gson.fromJson(resultElement,
                            new TypeToken<List<InspectionMedicine>>() {
                            }.getType());
                    if (list != null) {
                        result2 = list;
                    }
                } else if (resultElement.isJsonObject()) {
                    InspectionMedicine item = gson.fromJson(resultElement, InspectionMedicine.class);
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
