/*
 * Saves a pond's alarm settings. The pond id goes into the address, the rest of the request is
 * posted as the body, and the settings returned by the server go to
 * IEditPondAlarmConfigurePCallback.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.request.AlarmSettingRequest;
import com.tellaza.cn.pond.bean.response.AlarmSettingResponse;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑报警设置页p层实现类
 */
public class EditPondAlarmConfigurePresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IEditPondAlarmConfigurePCallback presenterCallback;

    public EditPondAlarmConfigurePresenterImpl(IEditPondAlarmConfigurePCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String url, Context context, Object requestParams) {

        if (requestParams instanceof AlarmSettingRequest){
            try {
                //开始等待视图
                WaitingView.startSubmit(context);
                AlarmSettingRequest request = (AlarmSettingRequest) requestParams;
                // Example: pondId 5 gives …/alerts/5/settings; a null pondId throws
                // NullPointerException here.
                String newUrl = "https://api.pondcloud.example/v2/alerts/{pondId}/settings"
                        .replaceAll("\\{pondId\\}", request.getPondId().toString());
                //由于需要pondId拼接url所以这里重新做处理
                request.setPondId(null);
                // A default Gson drops null fields, so clearing pondId keeps it out of the body.
                // The caller's request object is left with pondId null, so it needs the id set
                // again before it is passed here a second time.
                String jsonStr = new Gson().toJson(request);
                JSONObject params = new JSONObject(jsonStr);
                httpPostModel.requestData(url, context, newUrl, params, this);
            } catch (JSONException e) {
                // A JSON failure is only logged, with no callback.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String message) {
        presenterCallback.onError(message);
    }

    @Override
    public void onTimeout(String message) {
        presenterCallback.onTimeout(message);
    }

    @Override
    public void onResponse(String responseData) {
        BResponse bResponse = BResponse.fromJson(responseData, AlarmSettingResponse.class);
        // Code "0" hands over the parsed AlarmSettingResponse; any other code goes to onError.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((AlarmSettingResponse) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
