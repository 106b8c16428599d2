/*
 * Asks the server to read a device's probe now and reports only success or failure. requestData
 * acts only when the body is a ReadWaterRequest. In that case it shows a waiting view, builds the
 * path from the device and probe ids and posts an empty JSON object. Code "0" calls onSuccess;
 * anything else, timeouts included, goes to onError.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.ReadWaterRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

public class ReadWaterFromEquipPresenterImpl implements IHttpPostPresenter, IResultCallback{
    private IReadWaterPCallback presenterCallback;

    public ReadWaterFromEquipPresenterImpl(IReadWaterPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }


    @Override
    public void requestData(String tag, Context context, Object requestBody) {
        // Any other body type is ignored: no request is sent and no callback fires.
        if (requestBody instanceof ReadWaterRequest){
            WaitingView.getDataSubmit(context,"请稍后...");
            ReadWaterRequest readWaterRequest= (ReadWaterRequest) requestBody;
            int deviceId = readWaterRequest.getDeviceId();
            int probeId= readWaterRequest.getProbeId();
            String url= "https://api.fishfarm.example/v2/devices/{deviceId}/sensor/{probeId}/read".replaceAll("\\{deviceId\\}",String.valueOf(deviceId))
                    .replaceAll("\\{probeId\\}",String.valueOf(probeId));
            httpPostModel.requestData(tag, context, url, new JSONObject(), this);
        }
    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        // Timeouts are reported through onError, so the callback has no separate timeout path.
        presenterCallback.onError(msg);
    }

    @Override
    public void onResponse(String s) {
        // Parsed as a plain BResponse because only the code and message are read.
        BResponse response = BResponse.fromJson(s, BResponse.class);
        if ("0".equals(response.getCode())) {
            presenterCallback.onSuccess();
        } else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
