/*
 * Saves edits to an existing feeding record of a pond. requestData acts only on an
 * InspectionFeeding and shows a submit waiting view. It places the record's pond id and record id
 * into the store/feeding path, converts the record to JSON with Gson and posts it as a JSONObject,
 * with this instance as the callback. A successful response is parsed back into an
 * InspectionFeeding and passed to the view's IAddFeedPCallBack; errors and timeouts are forwarded
 * unchanged.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditFeedingRecordPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IAddFeedPCallBack presenterCallback;

    public EditFeedingRecordPresenterImpl(IHttpPostPresenter.IAddFeedPCallBack presenterCallback){
        this.presenterCallback = presenterCallback;
    }

        @Override
        public void requestData(String tag, Context context, Object object) {
            // Only JSONException is caught and printed; in that case no callback reaches the view.
            try{
                // Any other object type is ignored: no waiting view and no request.
                if(object instanceof InspectionFeeding) {
                    WaitingView.getDataSubmit(context,context.getString(R.string.save),5000);
                    InspectionFeeding insFeeding = (InspectionFeeding) object;
                    // Both ids must be non-null for the toString calls in the path; a null one
                    // throws a NullPointerException that escapes this catch.
                    Integer pondId = insFeeding.getPondId();
                    Integer feedingId = insFeeding.getId();
                    //JSON数据提交服务器后台
                    String url = "https://api.example/v2/store/feeding/{pondId}/{feedingId}".replaceAll("\\{pondId\\}",pondId.toString())
                            .replaceAll("\\{feedingId\\}",feedingId.toString());
                    Gson gson = new Gson();
                    // Gson output is parsed into a JSONObject, because this presenter hands the
                    // post model a JSONObject body.
                    String jsonString = gson.toJson(insFeeding);
                    JSONObject jsonObject = new JSONObject(jsonString);

                    httpPostModel.requestData(tag, context, url, jsonObject,this);

                }
            }catch (JSONException e){
                e.printStackTrace();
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
            BResponse<InspectionFeeding> response = BResponse.fromJson(json,InspectionFeeding.class);
            // Success is code "0", which delivers the server's copy of the record; any other code
            // sends the server message to onError.
            if("0".equals(response.getCode())){
                presenterCallback.onSuccess(response.getResult());
            }else{
                presenterCallback.onError(response.getMessage());
            }
        }
}
