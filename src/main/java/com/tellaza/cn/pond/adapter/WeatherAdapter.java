/*
 * Displays a list of daily weather records, one card per HistoryWaterBean. Each card shows date,
 * conditions, temperature range, wind direction and level, and day and night icons. Each holder
 * creates its view binding once, and that binding is reused when the row is recycled and rebound.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.databinding.ItemWeatherBinding;
import com.tellaza.cn.pond.bean.response.HistoryWaterBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.MyHolder> {

    private Context context;
    private List<HistoryWaterBean> weathersList;

    public WeatherAdapter(Context context, List<HistoryWaterBean> weathersList) {
        new ArrayList<>();
        this.context = context;
        this.weathersList = weathersList;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather, viewGroup, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int i) {

        HistoryWaterBean dailyBean = weathersList.get(i);
        holder.bind.date.setText(dailyBean.getRecordDate());
        holder.bind.weather.setText(dailyBean.getWeather());
        // The low temperature is passed as the first format argument and the high as the second.
        holder.bind.temp.setText(String.format(context.getString(R.string.format_weather_temp),
                dailyBean.getTempLow(), dailyBean.getTempHight()));
        holder.bind.windDirect.setText(dailyBean.getWindDirect());
        holder.bind.windLevel.setText(String.format(context.getString(R.string.format_weather_wind_level),
                dailyBean.getWindLevel()));
        // Icons are chosen from the record's day and night codes, each treated as the name of a
        // mipmap image.
        holder.bind.day.setBackgroundResource(getResource(dailyBean.getWeatherDayCode()));
        holder.bind.night.setBackgroundResource(getResource(dailyBean.getWeatherNightCode()));
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing. Otherwise onBindViewHolder indexes the list directly by
        // position.
        return weathersList == null ? 0 : weathersList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ItemWeatherBinding bind;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Resolves a code to a mipmap id by name at run time. getIdentifier returns 0 when no image
     * has that name, so such a code falls back to the unk image.
     */
    public int getResource(String code) {
        Context context = BaseApp.getBaseAppContext();
        int resourceId = context.getResources().getIdentifier(code, "mipmap", context.getPackageName());
        return (resourceId == 0) ? R.mipmap.unk : resourceId;
    }
}
