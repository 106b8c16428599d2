/*
 * Creates or updates a weigh-feeding job on the server, depending on the isEdit flag fixed at
 * construction. requestData builds the path from the SetNewTaskRequest's device id, plus its id as
 * the job id when editing. It turns the request into a JSONObject with Gson and posts it through
 * httpPostModel, with this presenter as callback. onResponse passes the whole BResponse to
 * onSuccess on a "0" code and the server message to onError otherwise.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.request.SetNewTaskRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewTaskPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IDeviceCallback presenterCallback;

    /**
     * This is set once per instance: true sends to the updateJob path and false sends to
     * addWeighJob.
     */
    private final boolean isEdit;

    public AddNewTaskPresenterImpl(IDeviceCallback l, boolean isEdit) {
        presenterCallback = l;
        this.isEdit = isEdit;
    }

    @Override
    public void requestData(String tag, Context context, Object entity) {
        JSONObject jsonObject = null;
        try {

            if (entity instanceof SetNewTaskRequest) {
                WaitingView.startSubmit(context);
                SetNewTaskRequest req = (SetNewTaskRequest) entity;
                // The device id must not be null, because toString on it would throw
                // NullPointerException before any request is sent.
                Integer deviceId = req.getDeviceId();

                String url;
                if (isEdit) {
                    url = "https://api.example/v2/weighFeeding/{deviceId}/updateJob/{jobId}";
                    // For example, deviceId 7 and id "12" turn the end of the template into
                    // 7/updateJob/12.
                    url = url.replaceAll("\\{deviceId\\}", deviceId.toString())
                            .replaceAll("\\{jobId\\}", req.id);
                } else {
                    url = "https://api.example/v2/weighFeeding/{deviceId}/addWeighJob";
                    url = url.replaceAll("\\{deviceId\\}", deviceId.toString());
                }


                Gson gson = new Gson();
                String resultJson = gson.toJson(req);
                jsonObject = new JSONObject(resultJson);

                httpPostModel.requestData(tag, context, url, jsonObject, this);
            }
        } catch (JSONException e) {
            // Only the JSONObject parse can throw here. When it does, the stack trace is printed,
            // nothing is posted and presenterCallback hears nothing.
            e.printStackTrace();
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
        BResponse response = BResponse.fromJson(result, Object.class);
        // The explicit null check makes a reply without a code an error, the same outcome as the
        // "0".equals form used elsewhere.
        if (response.getCode() != null && response.getCode().equals("0")) {
            presenterCallback.onSuccess(response);
        } else  {
            presenterCallback.onError(response.getMessage());
        }
    }
}
