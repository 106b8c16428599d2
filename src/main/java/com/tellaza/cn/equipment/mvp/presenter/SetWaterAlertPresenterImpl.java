/*
 * Sets water-quality alert values for one probe of a device and, on success, swaps the returned
 * alert into the cached device's alert list before passing it to the caller. requestData stores
 * the device and probe ids in fields, builds the path from them and posts the request's nested
 * part as the JSON body, with this object as the result callback. When the reply arrives,
 * onResponse reads those same fields in saveData, so they must still hold the ids of the request
 * being answered. A second requestData on the same instance before the reply arrives overwrites
 * them.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.equipment.bean.request.SetWaterAlertRequest;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//水质报警值设置
public class SetWaterAlertPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private ISetWaterAlertPCallback presenterCallback;
    private Integer deviceId;
    private Integer probeId;

    public SetWaterAlertPresenterImpl(ISetWaterAlertPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {
        if (object instanceof SetWaterAlertRequest) {
            try {
                SetWaterAlertRequest mSetWaterAlertRequest = (SetWaterAlertRequest) object;
                deviceId = mSetWaterAlertRequest.getDeviceId();
                probeId = mSetWaterAlertRequest.getProbeId();
                // Missing ids end the call before the waiting view is shown, so nothing is sent
                // and no callback fires.
                if (deviceId == null || probeId == null) {
                    return;
                }
                WaitingView.startSubmit(mContext);

                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/alert/{probeId}".replaceAll("\\{deviceId\\}", deviceId.toString());
                requestUrl2 = requestUrl2.replaceAll("\\{probeId\\}", probeId.toString());
                Gson gson = new Gson();
                String deviceControlJobReqJson = gson.toJson(mSetWaterAlertRequest.getDeviceControlJobReq());
                JSONObject deviceControlJobReqData = new JSONObject(deviceControlJobReqJson);
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, deviceControlJobReqData, this);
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
        BResponse mSetWaterAlertResponse = BResponse.fromJson(result, AlertResponse.class);
        String code = mSetWaterAlertResponse.getCode();
        if ("0".equals(code)) {
            AlertResponse alertResponse = (AlertResponse) mSetWaterAlertResponse.getResult();
            // The cache is updated before onSuccess, so the caller already sees the new alert in
            // memory.
            saveData(alertResponse);
            presenterCallback.onSuccess(alertResponse);
        } else {
            presenterCallback.onError(mSetWaterAlertResponse.getMessage());
        }
    }

    // 用新报警值替换缓存中该设备对应探头的报警设置
    private void saveData(AlertResponse alertResponse) {
        List<AlertResponse> alerts = BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId).getAlerts();
        // With no cached alerts there is nothing to replace, and the new alert is not added.
        if (alerts == null||alerts.isEmpty()) {
            return;
        }
        // The new entry takes over the probe id of the cached alert for the same probe and
        // replaces it in place.
        for (int i = 0; i < alerts.size(); i++) {
            // Ids are compared as text, so probe 2 matches whenever both sides print as "2". Only
            // the first match is replaced, and with no match the list stays as it was.
            if (String.valueOf(alerts.get(i).getProbeId()).equals(String.valueOf(probeId))) {
                alertResponse.setProbeId(alerts.get(i).getProbeId());
                alerts.set(i, alertResponse);
                return;
            }
        }
    }
}
