/*
 * Posts one death record for a pond and relays the server's answer. requestData serializes an
 * InspectionDeathRequest and sends it through httpPostModel, with this object as the listener. The
 * network layer then calls onResponse, onError or onTimeout, and each is forwarded to the
 * IAddDeathPCallBack given at construction.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionDeathRequest;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增加死亡统计
 */
public class AddDeathPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddDeathPCallBack presenterCallback;

    public AddDeathPresenterImpl(IAddDeathPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }
    public void requestData(String tag, Context context, Object beanObj) {
        // Any other argument type is ignored, so no waiting view is shown, no request is sent and
        // no callback fires.
        if (beanObj instanceof InspectionDeathRequest) {
            try {
                WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
                InspectionDeathRequest requestBean = (InspectionDeathRequest) beanObj;
                // Braces are regex metacharacters in replaceAll, hence the escaping; pond id 12
                // yields .../deaths/ponds/12.
                String url = "https://api.pondfarm.example/v2/deaths/ponds/{pondId}"
                        .replaceAll("\\{pondId\\}", requestBean.getPondId().toString());
                Gson gson = new Gson();
                String json = gson.toJson(requestBean);
                // The Gson text is re-parsed into org.json form to fit the JSONObject overload of
                // the post call; if that parse throws, only a stack trace is printed and no
                // presenter callback is called.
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
        BResponse bResponse = BResponse.fromJson(result, InspectionDeathRequest.class);
        // A missing code also fails this string comparison, so it is reported through onError.
        if ("0".equals(bResponse.getCode())) {
            presenterCallback.onSuccess((InspectionDeathRequest) bResponse.getResult());
        } else {
            presenterCallback.onError(bResponse.getMessage());
        }
    }
}
