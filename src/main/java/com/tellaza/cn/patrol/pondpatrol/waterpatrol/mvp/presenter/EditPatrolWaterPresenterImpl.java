/*
 * Updates an existing water-patrol record by POSTing to a URL that names both the pond and the
 * record. It reuses AddPatrolWaterBean for the input and the reply, and IAddPatrolWaterPCallBack
 * for the results. The flow mirrors the add presenter: requestData ignores anything but the bean,
 * shows a saving indicator, builds the body and dispatches it through httpPostModel with itself as
 * callback. onResponse then reports success only for code "0" and otherwise passes the server's
 * message to onError.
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

public class EditPatrolWaterPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private IAddPatrolWaterPCallBack presenterCallback;

    public EditPatrolWaterPresenterImpl(IAddPatrolWaterPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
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
    public void requestData(String tag, Context context, Object object) {
        CreateJsonUtils.Builder jsonBuiler = new CreateJsonUtils.Builder();
        // Objects of any other type cause no request and no callback.
        if (object instanceof AddPatrolWaterBean) {
            WaitingView.getDataSubmit(context, context.getString(R.string.save), 5 * 1000);
            AddPatrolWaterBean bean = (AddPatrolWaterBean) object;

            // bean.getId() supplies {waterId}; for example, pondId 3 and id 17 give
            // .../waters/ponds/3/17.
            String url = "https://api.pond-service.example/v2/waters/ponds/{pondId}/{waterId}"
                    .replaceAll("\\{pondId\\}", String.valueOf(bean.getPondId()))
                    .replaceAll("\\{waterId\\}", String.valueOf(bean.getId()));

            JSONArray dataArray = new JSONArray();
            // A null data list is sent as an empty array, and each entry is reduced to name and
            // value.
            if (bean.getDataArray() != null) {
                for (AddPatrolWaterBean.DataArrayEntity entity : bean.getDataArray()) {
                    dataArray.put(new CreateJsonUtils.Builder()
                            .put("name", entity.getName())
                            .put("value", entity.getValue())
                            .getJson());
                }
            }
            // The edit body holds only auto, portable, recordTime and dataArray; lat and lng are
            // not sent on edit.
            JSONObject params = jsonBuiler.put("auto", bean.getAuto())
                    .put("portable", bean.getPortable())
                    .put("recordTime", bean.getRecordTime())
                    .put("dataArray", dataArray)
                    .getJson();
            httpPostModel.requestData(tag, context, url, params, this);
            LogUtil.d(url);
            LogUtil.d(params.toString());
        }
    }

    @Override
    public void onResponse(String response) {
        BResponse<AddPatrolWaterBean> res = BResponse.fromJson(response, AddPatrolWaterBean.class);
        // A missing or non-"0" code goes to onError with the server's message.
        if ("0".equals(res.getCode())) {
            presenterCallback.onSuccess(res.getResult());
        } else {
            presenterCallback.onError(res.getMessage());
        }
    }

}
