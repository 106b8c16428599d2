/*
 * Fetches one material's stock view by GET, putting its id into the URL path. The result is
 * reported to a CheckStockCallback as a parsed CommitMaterialBean, or as an error message.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;

import java.util.Map;

public class CheckStockPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private IHttpGetPresenter.CheckStockCallback callback;

    public CheckStockPresenterImpl(IHttpGetPresenter.CheckStockCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public void requestData(String key, Context context, Map<String, String> params) {
        // The "materielId" entry fills the {materielId} placeholder, so materielId "42" gives
        // .../stock/view/42. A missing entry hands replaceAll a null replacement and throws
        // NullPointerException. A '$' or '\' in the value is read as part of a replacement
        // pattern.
        String url = "https://api.stock.example/v2/stock/view/{materielId}".replaceAll("\\{materielId\\}", params.get(
                "materielId"));
        // The id is removed so it is not sent again as a query parameter; this changes the
        // caller's map.
        params.remove("materielId");
        httpGetModel.requestData(key, context, url, params, this);
    }

    @Override
    public void onError(String msg) {
        callback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        callback.onTimeout(msg);
    }

    @Override
    public void onResponse(String result) {
        BResponse<CommitMaterialBean> response = BResponse.fromJson(result,
                CommitMaterialBean.class);
        if ("0".equals(response.getCode())) {
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
