/*
 * Saves edits to an existing growth record of a pond. requestData acts only on an
 * InspectionGrowthReq and shows a submit waiting view. It puts the record's pond id and record id
 * into the growth path and posts the Gson output as a raw JSON string, with this instance as the
 * callback. The response is parsed as an InspectionGrowth, a different type from the request, and
 * passed to the view's IAddGrowthPCallBack on success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionGrowthReq;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

public class EditGrowthPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private final IHttpPostPresenter.IAddGrowthPCallBack presenterCallback;

    public EditGrowthPresenterImpl(IHttpPostPresenter.IAddGrowthPCallBack presenterCallback){
        this.presenterCallback = presenterCallback;
    }

        @Override
        public void requestData(String tag, Context context, Object object) {
            // Other object types send nothing and show no waiting view.
            if(object instanceof InspectionGrowthReq) {
                WaitingView.getDataSubmit(context,context.getString(R.string.save),5000);
                InspectionGrowthReq insFeeding = (InspectionGrowthReq) object;
                Integer pondId = insFeeding.getPondId();
                Integer growthId = insFeeding.getId();
                //JSON数据提交服务器后台
                String url = "https://api.example/v2/growth/ponds/{pondId}/{growthId}".replaceAll("\\{pondId\\}",String.valueOf(pondId))
                        .replaceAll("\\{growthId\\}",String.valueOf(growthId));
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String jsonString = gson.toJson(insFeeding);


                // The body goes over as a string here, with no JSONObject step, so no
                // JSONException can arise and no try block is needed.
                httpPostModel.requestData(tag, context, url, jsonString,this);

            }
        }

        @Override
        public void onError(String errorMsg) {
            presenterCallback.onError(errorMsg);
        }

        @Override
        public void onTimeout(String errorMsg) {
            presenterCallback.onTimeout(errorMsg);

        }

        @Override
        public void onResponse(String json) {
            //JSON转对象
            BResponse<InspectionGrowth> response = BResponse.fromJson(json,InspectionGrowth.class);
            // Code "0" hands the parsed InspectionGrowth to onSuccess; any other code passes the
            // server message to onError.
            if("0".equals(response.getCode())){
                presenterCallback.onSuccess(response.getResult());
            }else{
                presenterCallback.onError(response.getMessage());
            }
        }
}
