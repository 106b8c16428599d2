/*
 * Asks the server to calibrate one sensor on one probe of a device and reports only pass or fail
 * to the caller. requestData reads the device id, probe id and sensor type from a
 * SensorCalibrationEvent and builds the path from them. It posts only the event's calibration
 * request as the body, with this object as the result callback. The network layer then answers
 * through onResponse, onError or onTimeout, and each is forwarded to the stored callback.
 */
package com.tellaza.cn.equipment.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.equipment.bean.event.SensorCalibrationEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorCalibrationPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.ICalibrationSensorPCallback presenterCallback;

    public SensorCalibrationPresenterImpl(IHttpPostPresenter.ICalibrationSensorPCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String requestUrl, Context mContext, Object object) {

        // Objects of any other type are ignored, with no waiting view and no callback.
        if (object instanceof SensorCalibrationEvent) {
            WaitingView.startSubmit(mContext);
            SensorCalibrationEvent sensorCalibrationEvent = (SensorCalibrationEvent) object;
            // Concatenating with an empty string turns the ids into path text.
            String deviceId = sensorCalibrationEvent.getDeviceId() + "";
            String probeId = sensorCalibrationEvent.getProbeId() + "";
            String sensorType = sensorCalibrationEvent.getSensorType();

            Gson gson = new Gson();
            String SensorCalibrationJson = gson.toJson(sensorCalibrationEvent.getCalibrateReq());
            try {
                JSONObject sensorCalibrationData = new JSONObject(SensorCalibrationJson);
                // The three placeholders are replaced one after another, so device 7, probe 2 and
                // sensor type T give devices/7/calibrate/2/T.
                String requestUrl2 = "https://api.pondlink.example/v2/devices/{deviceId}/calibrate/{probeId}/{sensorType}".replaceAll("\\{deviceId\\}", deviceId);
                requestUrl2 = requestUrl2.replaceAll("\\{probeId\\}", probeId);
                requestUrl2 = requestUrl2.replaceAll("\\{sensorType\\}", sensorType);

                httpPostModel.requestData(requestUrl, mContext, requestUrl2, sensorCalibrationData, this);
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

        // Success is code "0" and carries no payload; any other code passes the server message to
        // onError.
        BResponse sensorCalibrationResponse = new Gson().fromJson(result, BResponse.class);
        String code = sensorCalibrationResponse.getCode();
        if ("0".equals(code)) {
            presenterCallback.onSuccess();

        } else {
            presenterCallback.onError(sensorCalibrationResponse.getMessage());
        }

    }


}
