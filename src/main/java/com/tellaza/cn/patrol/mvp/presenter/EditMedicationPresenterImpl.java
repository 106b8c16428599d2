/*
 * Sends an edited medication record to the server and reports the outcome to the
 * IAddMedicationPCallBack given to the constructor. requestData puts the record's pond id and
 * medicine id into the URL path. It turns the whole InspectionMedicine into a JSONObject body with
 * Gson and passes it to httpPostModel, with this object as the callback. The network layer answers
 * through onResponse, onError or onTimeout, which all forward to presenterCallback.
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

public class EditMedicationPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IAddMedicationPCallBack presenterCallback;

    public EditMedicationPresenterImpl(IHttpPostPresenter.IAddMedicationPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        // A request of any other type is ignored, so no callback fires.
        if (request instanceof InspectionMedicine) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                InspectionMedicine bean = (InspectionMedicine) request;
                // Both ids are Integer objects, so a null in either throws a NullPointerException
                // at toString below; the handler only catches JSONException, so that exception is
                // not caught there.
                Integer pondId = bean.getPondId();
                Integer medicineId = bean.getId();
                // For pond 4 and medicine 15 the URL ends in /medicine/4/15.
                String url = "https://api.example/v2/store/medicine/{pondId}/{medicineId}".replaceAll("\\{pondId\\}", pondId.toString()).
                        replaceAll("\\{medicineId\\}", medicineId.toString());
                String json = new Gson().toJson(bean);
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag, context, url, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<InspectionMedicine> response = BResponse.fromJson(data, InspectionMedicine.class);
        // Only code "0" counts as success; otherwise the server message goes to onError.
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess(response.getResult());
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
