/*
 * Loads the aquatic species dictionaries and turns them into a two-level list of categories and
 * species, using the Province and City types of a region picker library. The GET response is
 * parsed and reshaped on a background task through BaseApp.execute. Success or server error is
 * then posted to the main thread, while network onError and onTimeout are forwarded without
 * posting. handData also stores the top-level category list in FishUtils, which is shared state.
 */
package com.tellaza.cn.pond.mvp.presenter;

import android.content.Context;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;

import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.event.Dictionary;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.patrol.bean.DictionariesResponse;
import com.tellaza.cn.util.FishUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 水产种类
 */

public class QueryFishTypePresenterImpl implements IHttpGetPresenter, IResultCallback {
    private IFishTypePCallback presenterCallback;

    public QueryFishTypePresenterImpl(IFishTypePCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String baseUrl, Context context, Map<String, String> params) {
        String url = "https://api.pond-service.example/v2/dictionaries/fishes";
        // params is passed through unchanged as the query; the path has no placeholders.
        httpGetModel.requestData(baseUrl, context, url, params, this);
    }

    @Override
    public void onError(String msg) {
        this.presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        this.presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        // Parsing and reshaping run off the calling thread. response and the final locals are
        // captured by the Runnables, and results reach the callback only through postMainThread.
        BaseApp.getBaseApp().execute(new Runnable() {
            @Override
            public void run() {
                final BResponse<DictionariesResponse> bResponse = BResponse.fromJson(response, DictionariesResponse.class);
                if("0".equals(bResponse.getCode())) {
                    // A success with null, empty or MAIN-less data still reaches onSuccess, with
                    // an empty list.
                    final ArrayList<Province> fishTypes = handData(bResponse.getResult());
                    BaseApp.getBaseApp().postMainThread(new Runnable() {
                        @Override
                        public void run() {
                            presenterCallback.onSuccess(fishTypes);
                        }
                    });

                }else{
                    BaseApp.getBaseApp().postMainThread(new Runnable() {
                        @Override
                        public void run() {
                            presenterCallback.onError(bResponse.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds one Province for each top-level code that also has its own dictionary entry, and each
     * Province holds that entry's items as City objects. Null or empty input, or a missing "MAIN"
     * key, gives an empty list and leaves FishUtils unchanged.
     */
    private ArrayList<Province> handData(HashMap<String, List<Dictionary>> dictionaries){

        ArrayList<Province> provinces = new ArrayList<Province>();
        if (null != dictionaries && !dictionaries.isEmpty()) {
            if(dictionaries.containsKey("MAIN")) {
                // MAIN is stored in FishUtils first. The loop then reads the codes and names back
                // from FishUtils.getFishType, so the order of provinces follows that map's
                // iteration order.
                FishUtils.setFishType(dictionaries.get("MAIN"));
                for (String code : FishUtils.getFishType().keySet()) {
                    // Example: MAIN holds codes A and B, and the map has key A with two items but
                    // no key B. The result is one Province A, named from FishUtils, with two City
                    // entries; B is left out.
                    if(dictionaries.containsKey(code)) {
                        Province province = new Province();
                        List<City> allCities = new ArrayList<City>();
                        province.setAreaId(code);
                        province.setAreaName(FishUtils.getFishType().get(code));
                        for (Dictionary dictionary : dictionaries.get(code)) {
                            City city = new City();
                            city.setAreaId(dictionary.getCode());
                            city.setAreaName(dictionary.getName());
                            allCities.add(city);
                        }
                        province.setCities(allCities);
                        provinces.add(province);
                    }
                }
            }
        }

        return provinces;
    }
}
