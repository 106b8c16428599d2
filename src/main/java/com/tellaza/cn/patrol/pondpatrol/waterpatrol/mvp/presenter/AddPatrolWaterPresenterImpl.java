/*
 * Saves a new water-patrol record for a pond by POSTing a JSON body and relays the server's reply
 * to an IAddPatrolWaterPCallBack. requestData acts only on an AddPatrolWaterBean: it shows a
 * saving indicator, builds the URL and body, and hands them to httpPostModel with this object as
 * the result callback, so onError, onTimeout or onResponse follow. onResponse treats code "0" as
 * success and passes the parsed bean on; any other code forwards the server's message as an error.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.util.CreateJsonUtils;
import com.tellaza.cn.util.LogUtil;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPatrolWaterPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddPatrolWaterPCallBack presenterCallback;

    public AddPatrolWaterPresenterImpl(IAddPatrolWaterPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object object) {
        CreateJsonUtils.Builder jsonBuiler = new CreateJsonUtils.Builder();
        JSONObject params;
        JSONArray dataArray;
        // Any other object is skipped entirely: no indicator, no request and no callback.
        if (object instanceof AddPatrolWaterBean) {
            WaitingView.getDataSubmit(context, context.getString(R.string.save), 5 * 1000);
            AddPatrolWaterBean bean = (AddPatrolWaterBean) object;

            // The pond id fills the {pondId} placeholder; for example, pondId 42 gives
            // .../waters/ponds/42.
            String url = "https://api.pond-service.example/v2/waters/ponds/{pondId}"
                    .replaceAll("\\{pondId\\}", String.valueOf(bean.getPondId()));

            dataArray = new JSONArray();
            // A null data list still sends dataArray, as an empty JSON array; each entry becomes
            // an object holding only name and value.
            if (bean.getDataArray() != null) {
                for (AddPatrolWaterBean.DataArrayEntity entity : bean.getDataArray()) {
                    dataArray.put(new CreateJsonUtils.Builder()
                            .put("name", entity.getName())
                            .put("value", entity.getValue())
                            .getJson());
                }
            }

            // Unlike the edit request, this body also carries lat and lng.
            params = jsonBuiler.put("auto", bean.getAuto())
                    .put("portable", bean.getPortable())
                    .put("recordTime", bean.getRecordTime())
                    .put("dataArray", dataArray)
                    .put("lat", bean.getLat())
                    .put("lng", bean.getLng())
                    .getJson();
            httpPostModel.requestData(tag, context, url, params, this);
            LogUtil.d(url);
            LogUtil.d(params.toString());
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
    public void onResponse(String response) {
        BResponse<AddPatrolWaterBean> res = BResponse.fromJson(response, AddPatrolWaterBean.class);
        // The code is compared as a string, so a missing code fails the equals test and takes the
        // error branch.
        if ("0".equals(res.getCode())) {
            presenterCallback.onSuccess(res.getResult());
        } else {
            presenterCallback.onError(res.getMessage());
        }
    }
}
