/*
 * Feeds a ListView with one chart row per LineChartEvent. When the weather list is non-empty, a
 * header row comes first and shows the HistoryWaterBean entries in a horizontal RecyclerView.
 * getCount, getItemViewType, getItem and getView therefore all shift positions by one while
 * weather data exists. Each chart row redraws its LineChart through LineChartManager, then sets
 * dashed limit lines and bounds on the left Y axis according to the event's name. updateData and
 * setAggregation change the held data and call notifyDataSetChanged so the list rebinds.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.AdapterLinecharHeadBinding;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.pond.bean.response.HistoryWaterBean;
import com.tellaza.cn.pond.linechart.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class LineCharAdapter extends BaseAdapter {
    private Context context;
    /**
     * These are cached counts rather than live list sizes, so they must be recomputed whenever
     * either list is replaced. Position mapping and getCount read only these values.
     */
    private int dataSize, weatherSize;
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * up here. updateData may also clear it.
     */
    private List<LineChartEvent> dataList;
    private List<HistoryWaterBean> weathersList = new ArrayList<>();
    private LayoutInflater mInflater;

    public LineCharAdapter(Context context, List<LineChartEvent> dataList, List<HistoryWaterBean> weathers) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
        this.weathersList.clear();
        this.weathersList.addAll(weathers);
        dataSize = dataList == null ? 0 : dataList.size();
        weatherSize = weathers == null ? 0 : weathers.size();
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, ListView recycles header rows and chart rows separately. A
        // convertView passed to getView then always carries the holder type that matches its
        // position.
        return 2;
    }

    // Type 0 is the weather header row, shown first when weather data exists
    @Override
    public int getItemViewType(int position) {
        return weatherSize == 0 ? 1 : position == 0 ? 0 : 1;
    }

    @Override
    public int getCount() {
        // Example: 3 events and 2 weather entries give 4 rows, with row 0 as the header and rows
        // 1–3 showing events 0–2. With no weather entries, 3 events give 3 rows that map one to
        // one.
        return weatherSize == 0 ? dataSize : dataSize + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header position has no event behind it, so it yields null.
        return weatherSize == 0 ? dataList.get(position) : position == 0 ? null : dataList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (null == convertView) {
            if (type == 0) {
                convertView = mInflater.inflate(R.layout.adapter_linechar_head, parent, false);
                // The holder constructor stores itself as the view's tag, which the branch below
                // reads back. That is why the local variable is not used again.
                HeadHolder headHolder = new HeadHolder(convertView);
            } else {
                convertView = mInflater.inflate(R.layout.adapter_linechar, parent, false);
                ViewHolder viewHolder = new ViewHolder(convertView);
            }
        }

        // The tag's class, not the type value, picks the binding branch. Each holder type sets its
        // own tag when it is created.
        Object object = convertView.getTag();
        if (object instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            LineChartEvent lineChartEvent = weatherSize == 0 ? dataList.get(position) : dataList.get(position - 1);
            viewHolder.linechartName.setText(lineChartEvent.getName() + lineChartEvent.getUnit());
            viewHolder.minmax.setText(lineChartEvent.diaplayMinMax());
            // The view may be recycled from another event, so the old chart data is cleared before
            // the new data is drawn.
            viewHolder.lineChart.clear();
            if ("溶解氧".equals(lineChartEvent.getName())) {
                lineChartEvent.isCheck();
            }
            LineChartManager lineChartManager = new LineChartManager(viewHolder.lineChart, false);
            lineChartManager.drawLineChart(lineChartEvent, false);
            YAxis yAxis = viewHolder.lineChart.getAxisLeft();
            // Limit lines would pile up across rebinds of a recycled chart, so all of them are
            // removed before this event's lines are added.
            yAxis.removeAllLimitLines();
            if("溶解氧".equals(lineChartEvent.getName())) {
                // Events with the first name literal get dashed reference lines at 3 and 12, and
                // "pH" events get lines at 7 and 9. Every other name gets no limit line.
                yAxis.addLimitLine(getLimitLine(3, "3"));
                yAxis.addLimitLine(getLimitLine(12, "12"));
            } else if("pH".equals(lineChartEvent.getName())) {
                yAxis.addLimitLine(getLimitLine(9, "9"));
                yAxis.addLimitLine(getLimitLine(7, "7"));
            }
            // The axis starts at 0 for every name except "ORP", which starts at the event's own
            // minimum. The top of the axis is always the event's maximum.
            if(!"ORP".equals(lineChartEvent.getName())) {
                yAxis.setAxisMinimum(0);
            } else {
                yAxis.setAxisMinimum(lineChartEvent.getMin());
            }
            yAxis.setAxisMaximum(lineChartEvent.getMax());
            // Asks for ten labels without forcing the count, so the chart library may pick a
            // nearby count that gives round steps.
            yAxis.setLabelCount(10,false);
        } else if (object instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) convertView.getTag();
            // Each bind of the header gives its RecyclerView a new horizontal layout manager and a
            // new WeatherAdapter over weathersList.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            headHolder.bind.recyclerview.setLayoutManager(linearLayoutManager);
            headHolder.bind.recyclerview.setAdapter(new WeatherAdapter(context,weathersList));
        }
        return convertView;
    }

    /**
     * Sets the check flag to the same value on every event and then rebinds. A null or empty list
     * returns early without notifying.
     */
    public void setAggregation(boolean isAggregation) {
        if (null == dataList || dataList.isEmpty()) {
            return;
        }
        for (LineChartEvent lineChartEvent : dataList) {
            lineChartEvent.setCheck(isAggregation);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<LineChartEvent> dataList, List<HistoryWaterBean> weathers) {
        // The old list is cleared before the reference is replaced, unless it is the same object the
        // caller passes in.
        if (this.dataList != null && this.dataList != dataList) {
            this.dataList.clear();
        }
        // From here on the new list is held by reference. The counts are recomputed before
        // notifyDataSetChanged so the rebind sees the new sizes.
        this.dataList = dataList;
        // The weather entries are copied into the adapter's own list, so clearing the caller's
        // list later does not empty the header.
        this.weathersList.clear();
        this.weathersList.addAll(weathers);
        dataSize = dataList == null ? 0 : dataList.size();
        weatherSize = weathers == null ? 0 : weathers.size();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.char_name)
        TextView linechartName;
        @BindView(R.id.minmax)
        TextView minmax;
        @BindView(R.id.lineChart)
        LineChart lineChart;

        public ViewHolder(View view) {
            // Fills the annotated fields by ID and stores the holder as the view's tag, so getView
            // can get it back from a recycled view.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    static class HeadHolder {
        AdapterLinecharHeadBinding bind;

        public HeadHolder(View view) {
            // DataBindingUtil.bind returns the layout's generated binding class, which gives the
            // header access to its RecyclerView.
            bind = DataBindingUtil.bind(view);
            view.setTag(this);
        }
    }

    private LimitLine getLimitLine(float num,String str) {
        // Builds a limit line at the given Y value, labelled with str and drawn dashed with dash
        // and gap length 5 and phase 0.
        LimitLine limitLine = new LimitLine(num,str);
        limitLine.enableDashedLine(5f,5f,0);
        return limitLine;
    }

}
