/*
 * Lists device alert settings, one row per DetailAlertsBean, showing the alert name, a checkbox
 * tied to the bean's enable flag, and an info icon. Toggling the checkbox writes straight into the
 * bean in the caller's list and then redraws the list. Tapping the icon opens a bottom dialog with
 * the bean's text.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemChannelDeviceAlertBinding;
import com.tellaza.cn.dialog.MessageBottomDialog;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;

import java.util.List;

public class AdapterItemDeviceAlert extends RecyclerView.Adapter<AdapterItemDeviceAlert.MyHolder> {
    private List<DeviceAlertResponse.DataBean.DetailAlertsBean> list;
    private Context context;
    public AdapterItemDeviceAlert(Context context,List<DeviceAlertResponse.DataBean.DetailAlertsBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_device_alert,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DeviceAlertResponse.DataBean.DetailAlertsBean bean=list.get(position);
        holder.binding.tvName.setText(bean.getName());
        // The old listener is cleared before the checked state is set, so a recycled view does not
        // write this state into the bean it was last bound to.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(bean.getEnable());
        // A null or empty text hides the icon with INVISIBLE, which keeps its space in the layout.
        if (TextUtils.isEmpty(bean.getText())){
            holder.binding.iv.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.iv.setVisibility(View.VISIBLE);
        }
        holder.binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bean bound at this moment. Each rebind replaces the
                // listener, so the dialog shows the current row's text.
                new MessageBottomDialog(context,"说明",bean.getText()).show();
            }
        });
        holder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is changed first and then every row is rebound. Clearing the listener
                // before setChecked during that rebind keeps the new state from firing this
                // callback again.
                bean.setEnable(isChecked);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list==null?0:list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemChannelDeviceAlertBinding binding;
        public MyHolder(View view) {
            super(view);
            // DataBindingUtil.bind returns the binding for the row's root, so
            // item_channel_device_alert must be a data-binding layout.
            binding= DataBindingUtil.bind(view);
        }
    }
}
