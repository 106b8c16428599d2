/*
 * Posts one medication record for a pond and relays the reply. requestData serializes an
 * InspectionMedicine into a JSONObject and posts it through httpPostModel, with this object as the
 * listener. Network outcomes go to the IAddMedicationPCallBack, and only the code "0" counts as
 * success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增加用药统计
 */
public class AddMedicationPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddMedicationPCallBack presenterCallback;

    public AddMedicationPresenterImpl(IAddMedicationPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }
    public void requestData(String tag, Context context, Object requestObj) {
        // Other argument types fall through, so no waiting view, request or callback follows.
        if (requestObj instanceof InspectionMedicine) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                InspectionMedicine requestBean = (InspectionMedicine) requestObj;
                // The placeholder braces are escaped for the regex used by replaceAll; pond id 6
                // gives .../store/medicine/save/6.
                String url = "https://api.pondfarm.example/v2/store/medicine/save/{pondId}"
                        .replaceAll("\\{pondId\\}", requestBean.getPondId().toString());
                Gson gson = new Gson();
                String json = gson.toJson(requestBean);
                // A parse failure here prints a trace and leaves the callback uncalled.
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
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
        // Reading the result as InspectionMedicine makes the cast below hold; a null code goes to
        // onError.
        BResponse bResponse = BResponse.fromJson(result, InspectionMedicine.class);
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((InspectionMedicine) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
