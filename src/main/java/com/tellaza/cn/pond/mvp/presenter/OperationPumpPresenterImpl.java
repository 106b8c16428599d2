/*
 * Sends a remote pump command as a POST whose parameters are all in the URL path, and reports the
 * outcome to the IOperationPumpPCallback. requestData reads the device, probe, status and channel
 * from an OperationPumpRequest, fills the path template and posts an empty JSON body. The network
 * model then calls onResponse, onError or onTimeout here. Success carries no data, only a code of
 * "0".
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.OperationPumpRequest;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONObject;

/**
 * 远程开启水泵
 */

public class OperationPumpPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IOperationPumpPCallback presenterCallback;

    public OperationPumpPresenterImpl(IOperationPumpPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Object object) {
        // Any other argument type, including null, is ignored: no waiting view starts and no
        // callback is made.
        if(object instanceof OperationPumpRequest) {
            WaitingView.startSubmit(context);
            OperationPumpRequest request = (OperationPumpRequest) object;
            int deviceId = request.getDeviceId();
            int probeId = request.getProbeId();
            String status = request.getStatus();
            // These values replace the placeholders through regex replaceAll, so a $ or \ in
            // status is read as replacement syntax. Example: deviceId 12, probeId 3, status s and
            // channel 1 give .../devices/12/pump/3/s/1.
            int channel = request.getChannel();
            //拼接url
            String url = "https://api.pond-service.example/v2/devices/{deviceId}/pump/{probeId}/{status}/{channel}"
                    .replaceAll("\\{deviceId\\}", String.valueOf(deviceId))
                    .replaceAll("\\{probeId\\}", String.valueOf(probeId))
                    .replaceAll("\\{status\\}", status)
                    .replaceAll("\\{channel\\}", String.valueOf(channel));

            // The body is an empty JSON object; the command travels only in the URL.
            JSONObject jsonObject = new JSONObject();
            httpPostModel.requestData(baseUrl, context, url, jsonObject, this);
        }
    }

    @Override
    public void onError(String msg) {
        this.presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        // Parsed as a plain BResponse because only the code and message are read.
        BResponse bResponse = BResponse.fromJson(response, BResponse.class);
        if("0".equals(bResponse.getCode())) {
            this.presenterCallback.onSuccess();
        }else{
            this.presenterCallback.onError(bResponse.getMessage());
        }
    }
}
