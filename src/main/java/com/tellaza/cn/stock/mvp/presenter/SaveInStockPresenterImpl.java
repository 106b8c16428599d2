/*
 * Saves an import store record. It shows a waiting view, serializes the given SaveInOutStockBean
 * to JSON with Gson, POSTs it to the import save endpoint, and hands the parsed reply or the
 * failure to an ISaveInStockCallBack.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.waitingView.WaitingView;

public class SaveInStockPresenterImpl implements IHttpPostPresenter, IResultCallback {

	private ISaveInStockCallBack presenterCallback;

	public SaveInStockPresenterImpl(ISaveInStockCallBack presenterCallback) {
		this.presenterCallback = presenterCallback;
	}

	@Override
	public void requestData(String key, Context context, Object object) {
		// The save label opens before serialization and sending, so it also covers the time spent
		// building the body.
		WaitingView.getDataSubmit(context, context.getString(R.string.save),
				5000);
		// object must be a SaveInOutStockBean; any other type throws ClassCastException here.
		SaveInOutStockBean param = (SaveInOutStockBean) object;
		String jsonParams = new Gson().toJson(param);
		httpPostModel.requestData(key, context, "https://api.stock.example/v2/store/import/save",
				jsonParams, this);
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
		BResponse<SaveInOutStockBean> response = BResponse.fromJson(result,
				SaveInOutStockBean.class);
		// The saved record comes back as the same bean type; a code other than "0" sends the
		// server message to onError.
		if ("0".equals(response.getCode())) {
			presenterCallback.onSuccess(response.getResult());
		} else {
			presenterCallback.onError(response.getMessage());
		}
	}
}
