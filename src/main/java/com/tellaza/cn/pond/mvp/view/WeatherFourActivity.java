/*
 * Shows the area name and a horizontal list of daily forecasts from a WeatherFourBean. The bean
 * comes from the app's in-memory data when one is stored there. Otherwise it is fetched, stored
 * back into that memory data and then shown, so later openings skip the request. A failed fetch
 * only shows a toast and leaves the screen empty.
 */
package com.tellaza.cn.pond.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.pond.adapter.WeatherFourAdapter;
import com.tellaza.cn.pond.bean.response.AreaBean;
import com.tellaza.cn.pond.bean.response.BaseWeatherFourBean;
import com.tellaza.cn.pond.bean.response.WeatherFourBean;
import com.tellaza.cn.pond.mvp.presenter.FourWeatherPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The four-day forecast of the user's area, opened from the weather strip of the pond tab. It
 * shows the forecast the pond tab loaded last and loads it again only when there is none.
 */
public class WeatherFourActivity extends BaseActivity {

    private TextView mTvArea;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_four);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.text_weather_four));
        findViewById(R.id.tl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvArea = findViewById(R.id.tv_area);
        mRecyclerView = findViewById(R.id.rv_weather);
        // The list is horizontal, so the forecast days sit side by side as columns.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        WeatherFourBean weatherFour = BaseApp.getBaseApp().getMemoryData().getWeatherFour();
        if (weatherFour != null) {
            showWeather(weatherFour);
        } else {
            queryWeatherFour();
        }
    }

    private void queryWeatherFour() {
        httpGetPresenter = new FourWeatherPresenterImpl(new IHttpGetPresenter.WeatherFourCallback() {
            @Override
            public void onSuccess(WeatherFourBean weatherFourBean) {
                // Storing before showing means a later opening of this screen uses this answer and
                // does not fetch again.
                BaseApp.getBaseApp().getMemoryData().setWeatherFour(weatherFourBean);
                showWeather(weatherFourBean);
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });
        // The request is sent with no parameters.
        httpGetPresenter.requestData(getClass().getName(), this, null);
    }

    /**
     * Area as "province city district" (parts that are missing are left out) and one column per
     * day of the forecast.
     */
    private void showWeather(WeatherFourBean weatherFourBean) {
        AreaBean area = weatherFourBean.getArea();
        StringBuilder areaText = new StringBuilder();
        if (area != null) {
            for (String part : new String[]{area.getProvince(), area.getCity(), area.getDistrict()}) {
                if (part != null && !part.isEmpty()) {
                    // A space goes in only before a part that follows an earlier one; for example
                    // province "P", an empty city and district "D" give "P D", with no doubled
                    // space.
                    areaText.append(areaText.length() == 0 ? "" : " ").append(part);
                }
            }
        }
        mTvArea.setText(areaText.toString());
        // A null forecast list becomes an empty one, so the adapter still gets a list and shows no
        // columns.
        List<BaseWeatherFourBean> days = weatherFourBean.getFourWeather() == null ? new ArrayList<>() : weatherFourBean.getFourWeather();
        mRecyclerView.setAdapter(new WeatherFourAdapter(days, this));
    }
}
