/*
 * Loads stock under warning for one category, following the same steps as the paged stock list but
 * against the warning endpoint. The category is moved from the parameter map into the URL path
 * before the GET, and results are reported to a StockListCallback.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.StockBean;

import java.util.Map;

public class WaringStockListPresenterImpl implements IHttpGetPresenter, IResultCallback {
    private StockListCallback callback;
    public WaringStockListPresenterImpl(StockListCallback callback){
        this.callback=callback;
    }
    @Override
    public void requestData(String requestTag, Context context, Map<String,String> map) {
        // A "category" entry is required and replaces the placeholder, so "B2" yields a path
        // ending in warning/B2. It is then removed from the caller's map, so only the remaining
        // entries go out as parameters.
        String url= "https://api.inventory.example/v2/stock/list/warning/{category}".replaceAll("\\{category\\}",map.get("category"));
        map.remove("category");
        httpGetModel.requestData(requestTag,context,url,map,this);
    }
    @Override
    public void onError(String message) {
        callback.onError(message);
    }
    @Override
    public void onTimeout(String message) {
        callback.onTimeout(message);
    }
    @Override
    public void onResponse(String response) {
        BResponse<StockBean> baseResponse= BResponse.fromJson(response,StockBean.class);
        // The parsed StockBean result is delivered only for code "0"; other codes surface the
        // response message as an error.
        if("0".equals(baseResponse.getCode())){
            callback.onSuccess(baseResponse.getResult());
        }else{
            callback.onError(baseResponse.getMessage());
        }
    }
}
