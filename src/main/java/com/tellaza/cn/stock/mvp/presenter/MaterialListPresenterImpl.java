/*
 * Loads materials for one category by GET, choosing between two list endpoints. The two control
 * keys in params pick the path and are then stripped. The remaining entries go out as the query,
 * and the parsed list of CommitMaterialBean goes to a MaterialListCallback.
 */
package com.tellaza.cn.stock.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;

import java.util.Map;

public class MaterialListPresenterImpl implements IHttpGetPresenter, IResultCallback {

    private MaterialListCallback callback;

    public MaterialListPresenterImpl(MaterialListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestData(String key, Context context, Map<String, String> params) {
        String url;
        // category is required in both branches; if it is absent, replaceAll gets a null
        // replacement and throws NullPointerException.
        String category = params.get("category");
        // When "isNoLogic" equals "1", the nologic path is used. Any other value, including a
        // missing one, selects the plain list path.
        if (TextUtils.equals(params.get("isNoLogic"), "1")) {
            // For example, category "A" with isNoLogic "1" yields .../materiel/list/nologic/A.
            url = "https://api.stock.example/v2/materiel/list/nologic/{category}".replaceAll("\\{category\\}", category);
        } else {
            // With isNoLogic "0" or absent, category "A" yields .../materiel/list/A.
            url = "https://api.stock.example/v2/materiel/list/{category}".replaceAll("\\{category\\}", category);
        }
        // Both control keys are removed after the URL is built, so they never reach the query
        // string; the caller's map is modified.
        params.remove("category");
        params.remove("isNoLogic");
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
        BListResponse<CommitMaterialBean> response = BListResponse.fromJson(result, CommitMaterialBean
                .class);
        // Success needs code "0"; any other code reports the server message through onError.
        if ("0".equals(response.getCode())) {
            callback.onSuccess(response.getResult());
        } else {
            callback.onError(response.getMessage());
        }
    }
}
