/*
 * Lists water inspection records in a RecyclerView, one row per InspectionWater, showing its
 * record time and a grid of indicators. Binding converts the record's data array into display
 * indicators with IndicatorUtils.convert and sets a new KeyIndexAdapter over them on the row's
 * MyGridView. getLastTime reads the same list to return the last record's time.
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
import com.tellaza.cn.bean.event.InspectionWater;
import com.tellaza.cn.custom.MyGridView;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;

public class AdapterWater extends RecyclerView.Adapter<AdapterWater.Holder> {
    private Context context;
    private List<InspectionWater> list;

    public AdapterWater(Context context, List<InspectionWater> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_water_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InspectionWater inspectionWater = list.get(position);
        holder.tvIndex.setText(inspectionWater.getRecordTime());
        // The conversion runs on every bind, including when recycled rows are rebound, so the grid
        // reflects the current record and never the row's previous one.
        List<IndicatorUtils.DisplayIndicator> data = IndicatorUtils.convert(inspectionWater.getDataArray());
        KeyIndexAdapter adapter = new KeyIndexAdapter(context, data);
        holder.listView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Returns null when the list is null or empty, or when the last record's time is empty;
     * earlier records are not consulted.
     */
    public String getLastTime() {
        String time = null;
        if (list != null && list.size() > 0) {
            InspectionWater inspectionWater = list.get(list.size() - 1);
            String recordTime = inspectionWater.getRecordTime();
            if (!TextUtils.isEmpty(recordTime)) {
                time = recordTime;
            }
        }
        return time;
    }




    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.water_gridView)
        MyGridView listView;
        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
