/*
 * Shows a multi-day forecast, one row per BaseWeatherFourBean. Each row has a date label, day and
 * night conditions with icons, temperatures and wind. The constructor copies the day and night
 * temperatures into two lists once. Those lists fix the row count and are handed whole to two
 * temperature views in each row, while the other fields are read from the forecast list at the
 * same index. A divider separates rows, and the last row hides it.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.databinding.ItemWeatherFourBinding;
import com.tellaza.cn.pond.bean.response.BaseWeatherFourBean;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherFourAdapter extends RecyclerView.Adapter<WeatherFourAdapter.MyHolder> {

    private Context context;
    private List<BaseWeatherFourBean> fourWeatherList;

    /**
     * Filled once in the constructor. Later changes to fourWeatherList are not reflected here or
     * in getItemCount.
     */
    private ArrayList<Integer> dayTempList = new ArrayList<>();
    private ArrayList<Integer> nightTempList = new ArrayList<>();

    public WeatherFourAdapter(List<BaseWeatherFourBean> fourWeatherList, Context context) {
        this.fourWeatherList = fourWeatherList;
        // The forecast list must be non-null here, because it is iterated without a check.
        for (int index = 0; index < fourWeatherList.size(); index++) {
            dayTempList.add(fourWeatherList.get(index).getDaytemp());
            nightTempList.add(fourWeatherList.get(index).getNighttemp());
        }
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_weather_four, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        BaseWeatherFourBean weatherFourBean = fourWeatherList.get(position);
        // The first two rows are labelled today and tomorrow. Every later row uses the weekday
        // name from getWeek. Each label is followed by the converted date.
        if (position == 0) {
            holder.bind.tvDate.setText(String.format(context.getString(R.string.format_n),"今天", dateTransform(fourWeatherList.get(0).getDate())));
        } else if (position == 1) {
            holder.bind.tvDate.setText(String.format(context.getString(R.string.format_n),"明天", dateTransform(fourWeatherList.get(1).getDate())));
        } else {
            holder.bind.tvDate.setText(String.format(context.getString(R.string.format_n),getWeek(fourWeatherList.get(position).getWeek()), dateTransform(fourWeatherList.get(position).getDate())));
        }
        holder.bind.dayWeather.setText(weatherFourBean.getDayweather());
        getResource(weatherFourBean.getWeatherDayCode(), holder.bind.dayWeather);
        holder.bind.nightWeather.setText(weatherFourBean.getNightweather());
        getResource(weatherFourBean.getWeatherNightCode(), holder.bind.nightWeather);

        holder.bind.temperature.setColor(ContextCompat.getColor(context,R.color.bg_red1));
        // Each temperature view gets the complete list and this row's index, not only this row's
        // value.
        holder.bind.temperature.setData1(dayTempList, position);

        holder.bind.temperature1.setData1(nightTempList, position);
        holder.bind.temperature1.setColor(ContextCompat.getColor(context,R.color.btn_yellow_4));


        holder.bind.dayTemp.setText(String.format(context.getString(R.string.format_temp),weatherFourBean.getDaytemp()));
        holder.bind.nightTemp.setText(String.format(context.getString(R.string.format_temp),weatherFourBean.getNighttemp()));
        holder.bind.wind.setText(String.format(context.getString(R.string.format_n2),weatherFourBean.getWindDirect(), weatherFourBean.getWindLevel()));
        // With four entries, only row 3 hides the divider. The else branch makes it visible again,
        // because a recycled holder may still carry GONE from an earlier bind.
        if (position == fourWeatherList.size() - 1) {
            holder.bind.driver.setVisibility(View.GONE);
        } else {
            holder.bind.driver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list built in the constructor, which has one entry per forecast item present
        // at that time.
        return dayTempList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ItemWeatherFourBinding bind;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 转换时间格式
     */
    private String dateTransform(String time) {
        // If parsing fails, the stack trace is printed and this empty string is returned, so the
        // date part of the label is blank.
        String returnTime = "";
        try {
            Date date = TimeUtills.ymdFormat.parse(time);
            returnTime = TimeUtills.mdFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnTime;
    }


    /**
     * The resources come from the adapter's context, while the package name comes from the app
     * context. A code with no matching mipmap gives 0 and falls back to unk.
     */
    public void getResource(String code, TextView textView) {
        Context context2 = BaseApp.getBaseAppContext();
        int resourceId = context.getResources().getIdentifier(code, "mipmap", context2.getPackageName());
        resourceId = (resourceId == 0) ? R.mipmap.unk : resourceId;
        Drawable drawable = context.getResources().getDrawable(resourceId);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
        // set to its minimum size. The icon is placed above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    private String getWeek(int week) {
        String week1 = "";
        // Maps 1 through 7 to Monday through Sunday; any other value leaves the label empty.
        switch (week) {
            case 1:
                week1 = "星期一";
                break;
            case 2:
                week1 = "星期二";
                break;
            case 3:
                week1 = "星期三";
                break;
            case 4:
                week1 = "星期四";
                break;
            case 5:
                week1 = "星期五";
                break;
            case 6:
                week1 = "星期六";
                break;
            case 7:
                week1 = "星期日";
                break;
        }
        return week1;
    }
}
