/*
 * Creates a pond on the server and mirrors the result into the app's in-memory data. requestData
 * shows a loading view, turns a CreatePond into JSON with CreateJsonUtils.Builder and posts it,
 * passing this instance as the result callback. The network layer then calls onError, onTimeout or
 * onResponse, and each outcome reaches the view through presenterCallback. On a successful
 * response, saveDataToMemory dates the returned pond, stores it in the shared pond map and
 * re-points each already-known device listed in it to the new pond before reporting success.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.CreatePond;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.pond.bean.response.PondAllDetailResponse;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.util.CreateJsonUtils;
import com.tellaza.cn.util.LogUtil;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CreatePondPresenterImpl implements IHttpPostPresenter, IResultCallback {
    /**
     * Receives every outcome of the request. It is set once in the constructor and used by each
     * callback method.
     */
    private IHttpPostPresenter.INewPondDevicePCallback presenterCallback;

    public CreatePondPresenterImpl(IHttpPostPresenter.INewPondDevicePCallback presenterCallback){
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object object) {

        // The loading view starts before the type check, so it also appears when the object is not
        // a CreatePond.
        WaitingView.startLoading(context);
        //提交服务器数据
        CreateJsonUtils.Builder builder = new CreateJsonUtils.Builder();
        JSONObject params = null;

        // Any other object type sends nothing, so none of the result callbacks fire.
        if(object instanceof CreatePond){
            params = builder.toJsonStr((CreatePond) object).getJson();
            LogUtil.i(params.toString());
            String url = "https://api.example/v2/ponds";
            // Passing this makes the network layer answer through this instance's onError,
            // onTimeout and onResponse.
            httpPostModel.requestData(tag,context, url,params,this);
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
        BResponse<PondInfoEvent> response = BResponse.fromJson(json,PondInfoEvent.class);
        // "0" is the success code. Any other code, including a missing one, goes to onError with
        // the server message; comparing in this order also avoids a NullPointerException on a null
        // code.
        if("0".equals(response.getCode())){
            saveDataToMemory(response.getResult());
        }else{
            presenterCallback.onError(response.getMessage());
        }
    }

    /**
     * 保存服务器有效数据
     * @param pondInfoEvent
     */
    private void saveDataToMemory(PondInfoEvent pondInfoEvent){
        //塘口信息填写到内存中
        HashMap<Integer, PondInfoEvent> pondMap = BaseApp.getBaseApp().getMemoryData().getPondMap();
        // The status gets only today's date, formatted by TimeUtills.ymdFormat, so a new pond
        // starts with no other status data.
        StatusBean statusBean = new StatusBean();
        String currentYMDTime = TimeUtills.ymdFormat.format(new Date());
        statusBean.setDate(currentYMDTime);
        pondInfoEvent.setStatus(statusBean);
        // Keyed by the server-assigned id; an entry with the same id is replaced.
        pondMap.put(pondInfoEvent.getId(),pondInfoEvent);
        
        //在内存中更新设备塘口绑定信息
        if(pondInfoEvent.getDevices() != null) {
            HashMap<Integer, Device> allDeviceListMap = BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap();
            List<PondAllDetailResponse.DeviceResponse> deviceList = pondInfoEvent.getDevices();
            for (PondAllDetailResponse.DeviceResponse deviceResponse : deviceList) {
                // Devices missing from allDeviceListMap are skipped, not added, so only devices
                // already loaded in memory get the new pond id.
                if (allDeviceListMap.containsKey(deviceResponse.getId())) {
                    allDeviceListMap.get(deviceResponse.getId()).setPondId(pondInfoEvent.getId());
                }
            }
        }

        //这时候需要回调了
        presenterCallback.onSuccess();

    }

}
