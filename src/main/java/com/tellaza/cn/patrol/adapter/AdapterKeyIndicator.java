/*
 * Shows key indicator records, one row per record, each with its record date and a grid of that
 * record's indicators. On every bind, the record's data array is converted by
 * IndicatorUtils.convert into display items and shown through a new KeyIndexAdapter. getLastTime
 * returns the last item's record date, or null when there is none.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.DataArray;
import com.tellaza.cn.bean.event.KeyIndicator;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;

/**
 * 关键指标记录
 */
public class AdapterKeyIndicator extends RecyclerView.Adapter<AdapterKeyIndicator.Holder> {

    private Context context;
    /**
     * This list may be null; getItemCount then reports no rows.
     */
    private List<KeyIndicator> list;

    public AdapterKeyIndicator(Context context, List<KeyIndicator> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_water_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        KeyIndicator keyIndicator = list.get(position);
        // The record date goes into the field called tvIndex.
        holder.tvIndex.setText(keyIndicator.getRecordDate());

        List<DataArray> dataArray = keyIndicator.getDataArray();
        // With null data the grid's adapter is cleared, so a recycled row shows no old
        // indicators.
        if (dataArray != null) {
            // The raw data array is converted into display items before the grid adapter is
            // created.
            List<IndicatorUtils.DisplayIndicator> data = IndicatorUtils.convert(dataArray);
            KeyIndexAdapter adapter = new KeyIndexAdapter(context, data);
            holder.listView.setAdapter(adapter);
        } else {
            holder.listView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list != null ? list.size() : 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.water_gridView)
        MyGridView listView;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the last record's date, or null when the list is null, empty, or ends with an empty
     * date.
     */
    public String getLastTime() {
        String nextDate = null;
        if (list != null && list.size() > 0) {
            nextDate = list.get(list.size() - 1).getRecordDate();
            // An empty string is turned into null so that callers can test for null alone.
            if (TextUtils.isEmpty(nextDate)) {
                nextDate = null;
            }
        }
        return nextDate;
    }
}
