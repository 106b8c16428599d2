/*
 * Sets the power rating of a device's equipment on one channel and reports only success or
 * failure. requestData builds the path from the device id, a fixed relay id and the channel. It
 * wraps the request's kw value in an EquipKwRequest as the JSON body and names this object as the
 * result callback. onResponse, onError and onTimeout forward the outcome to the stored callback.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.request.EquipKwRequest;
import com.tellaza.cn.equipment.bean.request.SetEquipKwRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

//设置设备功率
public class SetUpKwPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IDeviceSetUpKWPCallback presenterCallback;

    public SetUpKwPresenterImpl(IDeviceSetUpKWPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored.
        if (object instanceof SetEquipKwRequest) {
            try {
                WaitingView.startSubmit(mContext);

                SetEquipKwRequest mSetEquipKwRequest = (SetEquipKwRequest) object;
                // The relay segment is the constant 1; no relay id is read from the request.
                String relayId = "1";
                // Device 7 and channel 2 give a path ending in devices/7/equipments/1/settings/2.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/equipments/{relayId}/settings/{channel}".replaceAll("\\{deviceId\\}", String.valueOf(mSetEquipKwRequest.getDeviceId()));
                requestUrl2 = requestUrl2.replaceAll("\\{relayId\\}", relayId);
                requestUrl2 = requestUrl2.replaceAll("\\{channel\\}", String.valueOf(mSetEquipKwRequest.getChannel()));
                // Only the kw value goes into the body, because the device id and channel are
                // already in the path.
                EquipKwRequest mEquipKwRequest = new EquipKwRequest(mSetEquipKwRequest.getKw());
                Gson gson = new Gson();
                String equipOpenJson = gson.toJson(mEquipKwRequest);
                JSONObject equipOpenRequestData = new JSONObject(equipOpenJson);
                httpPostModel.requestData(requestUrl, mContext, requestUrl2, equipOpenRequestData, this);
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
        // The reply is parsed as a plain BResponse, and code "0" means success with no payload.
        BResponse SetUpKwResponse = BResponse.fromJson(result, BResponse.class);
        String code = SetUpKwResponse.getCode();
        if ("0".equals(code)) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(SetUpKwResponse.getMessage());
        }
    }
}
