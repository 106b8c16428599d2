/*
 * Sends an edited investment record to the server and reports the outcome to the
 * IAddInvestmentPCallBack given to the constructor. requestData fills the URL from the bean's pond
 * id and record id. It turns the whole bean into a JSONObject body with Gson and hands it to
 * httpPostModel, with this object as the result callback. The network layer then calls onResponse,
 * onError or onTimeout, and each one forwards to presenterCallback.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.waitingView.WaitingView;

import org.json.JSONException;
import org.json.JSONObject;

public class EditInvestmentPresenterImpl implements IHttpPostPresenter, IResultCallback{
    private IHttpPostPresenter.IAddInvestmentPCallBack presenterCallback;

    public EditInvestmentPresenterImpl(IAddInvestmentPCallBack presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String tag, Context context, Object request) {
        // A request that is not an InvestmentsBean is ignored, so no callback fires for it.
        if (request instanceof InvestmentsBean){
            try {
                WaitingView.getDataSubmit(context,context.getString(R.string.save),5000);
                InvestmentsBean bean = (InvestmentsBean) request;
                String pondId = bean.getPondId();
                int id = bean.getId();
                // Both placeholders are filled by regex replacement; for pond id "12" and id 7 the
                // URL ends in /ponds/12/7.
                String url = "https://api.example/v2/investments/ponds/{pondId}/{investmentId}".replaceAll("\\{pondId\\}", pondId).
                        replaceAll("\\{investmentId\\}",String.valueOf(id));
                String json = new Gson().toJson(bean);
                JSONObject jsonObject = new JSONObject(json);
                httpPostModel.requestData(tag,context,url,jsonObject,this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        presenterCallback.onError(error);
    }

    @Override
    public void onTimeout(String time) {
        presenterCallback.onTimeout(time);
    }

    @Override
    public void onResponse(String data) {
        BResponse<InvestmentsBean> response = BResponse.fromJson(data,InvestmentsBean.class);
        // Only code "0" counts as success; any other code, or none, sends the server message to
        // onError.
        if ("0".equals(response.getCode())){
            presenterCallback.onSuccess(response.getResult());
        }else {
            presenterCallback.onError(response.getMessage());
        }
    }
}
