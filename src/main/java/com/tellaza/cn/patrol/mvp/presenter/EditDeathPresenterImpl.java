/*
 * Saves edits to an existing death record of a pond. requestData accepts only an
 * InspectionDeathRequest and shows a submit waiting view. It builds the path from the request's
 * pond id and record id, converts the whole request to JSON with Gson and posts it, with this
 * instance as the callback. The server's echo of the record is parsed back into an
 * InspectionDeathRequest and handed to the view's IAddDeathPCallBack on success.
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

public class EditDeathPresenterImpl implements IHttpPostPresenter, IResultCallback {
    private IHttpPostPresenter.IAddDeathPCallBack presenterCallback;

    public EditDeathPresenterImpl(IHttpPostPresenter.IAddDeathPCallBack presenterCallback){
        this.presenterCallback = presenterCallback;
    }

        @Override
        public void requestData(String tag, Context context, Object object) {
            // Only JSONException is caught; it is printed, and no callback fires, so the view
            // receives no outcome in that case.
            try{
                // Other object types are ignored without a waiting view or a request.
                if(object instanceof InspectionDeathRequest) {
                    WaitingView.getDataSubmit(context,context.getString(R.string.save),5000);
                    InspectionDeathRequest insFeeding = (InspectionDeathRequest) object;
                    // Both ids must be non-null, because toString is called on them below; a null
                    // id throws a NullPointerException that this catch does not handle.
                    Integer pondId = insFeeding.getPondId();
                    Integer feedingId = insFeeding.getId();

                    // Example: pond id 8 and record id 55 give a path ending in deaths/ponds/8/55.
                    String url = "https://api.example/v2/deaths/ponds/{pondId}/{deathId}".replaceAll("\\{pondId\\}",pondId.toString())
                            .replaceAll("\\{deathId\\}", feedingId.toString());
                    //JSON数据提交服务器后台
                    Gson gson = new Gson();
                    // The whole request object, ids included, is serialized by Gson and then
                    // parsed into a JSONObject, the body form this presenter passes to the post
                    // model.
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
            BResponse<InspectionDeathRequest> response = BResponse.fromJson(json,InspectionDeathRequest.class);
            // Code "0" hands the returned record to onSuccess; any other code passes the server
            // message to onError.
            if("0".equals(response.getCode())){
                presenterCallback.onSuccess(response.getResult());
            }else{
                presenterCallback.onError(response.getMessage());
            }
        }
}
