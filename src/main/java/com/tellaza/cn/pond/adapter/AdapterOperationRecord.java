/*
 * Shows one piece of equipment's operating record as a list, with a summary header at position 0
 * followed by one row per OperationRecordBean. The header reads its totals from the
 * EquipmentActionBean, and each row reads the record at position - 1. Both the constructor and
 * upDate take the records from mbean.getData(), so the header and the rows come from the same
 * bean.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemOperationBinding;
import com.tellaza.cn.databinding.ItemOperationHeadBinding;
import com.tellaza.cn.pond.bean.response.OperationBean;
import com.tellaza.cn.pond.bean.response.OperationRecordBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class AdapterOperationRecord extends RecyclerView.Adapter {
    private List<OperationRecordBean> list;
    private OperationBean.EquipmentActionBean mbean;
    private Context context;

    /**
     * mbean must be non-null, because getData is called on it right away.
     */
    public AdapterOperationRecord(OperationBean.EquipmentActionBean mbean, Context context) {
        this.mbean = mbean;
        this.list = mbean.getData();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_operation_head, parent, false);
            return new HeadHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_operation, parent, false);
            return new MyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // Position 0 holds the header, so rows are shifted by one: position 1 shows list index
            // 0.
            OperationRecordBean bean = list.get(position - 1);
            int duration = bean.getDuration();
            // The duration is split by 60, so 125 gives hour 2 and min 5. Anything under 60 gets
            // the minutes-only format.
            int hour = duration / 60;
            int min = duration % 60;
            if (hour == 0) {
                myHolder.bind.duration.setText(String.format(context.getString(R.string.format_total_time3), min));
            } else {
                myHolder.bind.duration.setText(String.format(context.getString(R.string.format_total_time4), hour, min));
            }
            myHolder.bind.startTime.setText(String.format(context.getString(R.string.text_start_time), bean.getOnlineTime()));
            // A null or empty offline time shows the fixed text "至今" in place of an end time.
            String endString = TextUtils.isEmpty(bean.getOfflineTime()) ? "至今" : bean.getOfflineTime();
            myHolder.bind.endTime.setText(String.format(context.getString(R.string.text_end_time), endString));
        } else {
            HeadHolder headHolder = (HeadHolder) holder;
            double totalDuration = mbean.getTotalDuration();
            // The total is a double and the casts truncate it. For example, 150.7 gives hour 2,
            // and 150.7 % 60 = 30.7 gives min 30.
            int hour = (int) (totalDuration / 60.00);
            int min = (int) (totalDuration % 60.00);
            if (hour == 0) {
                headHolder.bind.duration.setText(String.format(context.getString(R.string.format_total_time1), min));
            } else {
                headHolder.bind.duration.setText(String.format(context.getString(R.string.format_total_time2), hour, min));
            }
            // A null kw shows "0". Otherwise its string form goes through stripTrailingZeros.
            String kw = mbean.getKw() == null ? "0" : BigDecimalUtils.stripTrailingZeros(String.valueOf(mbean.getKw()));
            headHolder.bind.kw.setText(String.format(context.getString(R.string.format_kw_dian), kw));
            // A null electricity value likewise shows "0".
            String dian = mbean.getElectricity() == null ? "0" : BigDecimalUtils.stripTrailingZeros(String.valueOf(mbean.getElectricity()));
            headHolder.bind.electricity.setText(String.format(context.getString(R.string.format_total_du), dian));
        }

    }

    @Override
    public int getItemCount() {
        // The extra count is for the header, so a null list still shows the header on its own.
        if (list != null)
            return list.size() + 1;
        return 1;
    }

    /**
     * Swaps in the new bean and its records, then redraws every row. The new bean must be
     * non-null.
     */
    public void upDate(OperationBean.EquipmentActionBean mbean) {
        this.mbean = mbean;
        this.list = mbean.getData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0, the header, and all other positions are type 1;
        // onCreateViewHolder uses the same codes.
        return position == 0 ? 0 : 1;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ItemOperationBinding bind;

        MyHolder(View view) {
            super(view);
            bind = DataBindingUtil.bind(view);
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder {
        public ItemOperationHeadBinding bind;

        HeadHolder(View view) {
            super(view);
            bind = DataBindingUtil.bind(view);

        }

    }
}
