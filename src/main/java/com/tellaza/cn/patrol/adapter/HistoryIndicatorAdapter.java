/*
 * Lists historical indicator charts, one row per LineChartEvent, each with a title and a line
 * chart drawn from that event. getView builds every row from scratch and hands the chart to a new
 * LineChartManager, taking the check flag from the event. updateData swaps in a new list and
 * redraws.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.pond.linechart.LineChartManager;

import java.util.List;

public class HistoryIndicatorAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<LineChartEvent> dataList;

    public HistoryIndicatorAdapter(Context context, List<LineChartEvent> dataList) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The recycled view is not used; a new row is inflated on each call, so each chart starts
        // from a fresh view and the holder's tag is never read back.
        view = mInflater.inflate(R.layout.adapter_key_linechar, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        LineChartEvent lineChartEvent = dataList.get(i);
        // Name and unit are joined with no separator, so a name of DO and a unit of mg/L show as
        // DOmg/L.
        holder.linechartName.setText(lineChartEvent.getName()+lineChartEvent.getUnit());
        // Clearing the chart first drops any data it holds before the manager draws the event.
        holder.lineChart.clear();
        LineChartManager lineChartManager = new LineChartManager(holder.lineChart, lineChartEvent.isCheck());
        lineChartManager.drawHistoryKeyChart(lineChartEvent.getName(), lineChartEvent);
        return view;
    }

    /**
     * Empties the current list unless it is the given one, then switches to the given list and redraws.
     */
    public void updateData(List<LineChartEvent> data) {
        // Clearing is skipped for the same list, since it would otherwise empty the data about to
        // be shown. A different old list is emptied, which also empties it for any caller still
        // holding it.
        if (this.dataList != data) {
            this.dataList.clear();
        }
        this.dataList = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.char_name)
        TextView linechartName;

        @BindView(R.id.lineChart)
        LineChart lineChart;

        //缓存
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
