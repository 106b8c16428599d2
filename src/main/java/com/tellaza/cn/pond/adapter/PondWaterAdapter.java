/*
 * Supplies the cells of the water-quality grid inside a pond row, one cell per reading in the list
 * that PondMainAdapter passes in. Each cell is a PondWaterTextView that receives both the pond
 * status, shared by all cells, and its own reading. Cells are inflated once and reused through the
 * holder stored in the view tag.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.PondDeviceListResponse;
import com.tellaza.cn.pond.custom.PondWaterTextView;

import java.util.List;

/**
 * PondMainAdapter使用
 */
public class PondWaterAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PondDeviceListResponse.WaterParameterBean> datas; // 填充的数据
    /**
     * Fixed at construction for every cell, so a status change needs a new adapter;
     * PondMainAdapter builds one on each bind.
     */
    private String status;


    public PondWaterAdapter(Context context, List<PondDeviceListResponse.WaterParameterBean> datas, String status) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.status = status;
    }

    @Override
    public int getCount() {
        // Null readings give an empty grid.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no recycled cell a new one is inflated. Otherwise the holder set in the tag by the
        // ViewHolder constructor is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text_key, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PondDeviceListResponse.WaterParameterBean paramBean = datas.get(position);

        // The status and the reading are passed together, so the view itself decides how to show
        // the reading.
        holder.tvIndex.setText(this.status, paramBean);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_water_patrol_time)
        PondWaterTextView tvIndex;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
