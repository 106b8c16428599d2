/*
 * Deletes an import store record. It shows a waiting view, issues a DELETE to a URL built from
 * storeId, and reports the parsed SaveInOutStockBean or the failure to a
 * DeleteImportStoreCallBack.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpDeletePresenter;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Map;

public class DeleteImportStorePresenterImpl implements IHttpDeletePresenter,
		IResultCallback {

	private DeleteImportStoreCallBack presenterCallback;

	public DeleteImportStorePresenterImpl(
			DeleteImportStoreCallBack presenterCallback) {
		this.presenterCallback = presenterCallback;
	}

	@Override
	public void requestData(String key, Context context,
			Map<String, String> params) {
		// The delete label is shown first so the user sees progress before the request starts.
		WaitingView.getDataSubmit(context,
				context.getString(R.string.delete), 5000);
		// storeId fills the {storeId} placeholder, so "7" yields .../import/delete/7. A missing
		// entry makes replaceAll throw NullPointerException.
		String url = "https://api.stock.example/v2/store/import/delete/{storeId}".replaceAll(
				"\\{storeId\\}", params.get("storeId"));
		// null goes in place of params: the id travels only in the path, and the caller's map is
		// not read again.
		httpDeleteModel.requestData(key, context, url, null, this);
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
		if ("0".equals(response.getCode())) {
			presenterCallback.onSuccess(response.getResult());
		} else {
			presenterCallback.onError(response.getMessage());
		}
	}
}
