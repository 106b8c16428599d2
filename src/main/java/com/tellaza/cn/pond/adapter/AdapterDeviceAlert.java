/*
 * RecyclerView adapter listing alert types. Each row has a checkbox for the type's enabled flag
 * and a two-column nested grid of its detail alerts that is shown only while enabled. Ticking or
 * unticking a checkbox writes the new state into that row's bean and rebinds every row, which
 * shows or hides each grid to match.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemDeviceAlertBinding;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;

import java.util.List;

public class AdapterDeviceAlert extends RecyclerView.Adapter<AdapterDeviceAlert.MyHolder> {
    private Context context;
    private List<DeviceAlertResponse.DataBean> list;

    public AdapterDeviceAlert(Context context, List<DeviceAlertResponse.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_device_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DeviceAlertResponse.DataBean dataBean = list.get(position);
        holder.binding.tvTitle.setText(dataBean.getName());
        // The listener left from the holder's previous bind is cleared before checking is set,
        // so this call does not write into that earlier bean.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(dataBean.getEnable());
        if (dataBean.getEnable()) {
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.recyclerView.setVisibility(View.GONE);
        }
        // A fresh GridLayoutManager and AdapterItemDeviceAlert are set on every bind, because a
        // recycled holder may still carry another row's grid.
        holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        holder.binding.recyclerView.setAdapter(new AdapterItemDeviceAlert(context, dataBean.getDetailAlerts()));
        holder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean captured at bind time takes the new state, and notifyDataSetChanged
                // rebinds the rows so the grid visibility follows it. Because each rebind clears
                // the listener first, the setChecked during that rebind does not fire this
                // callback again.
                dataBean.setEnable(isChecked);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemDeviceAlertBinding binding;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
