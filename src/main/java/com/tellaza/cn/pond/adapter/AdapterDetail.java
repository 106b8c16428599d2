/*
 * RecyclerView adapter with one row per equipment action. Each row shows the matching channel
 * name, the power setting, a circle chart, a nested list of the action's data and the summed
 * duration of its entries. update replaces the data list, count, channel list and time labels
 * together and redraws every row. Taps on the power text go to the KwListener. count is used as
 * the last index read from each action's data list, so that list must hold at least count + 1
 * entries.
 */
package com.tellaza.cn.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemDetailBinding;
import com.tellaza.cn.pond.bean.response.ChannelBean;
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetail extends RecyclerView.Adapter<AdapterDetail.MyHolder> {

    private ArrayList<ElectricityDetailBean.EquipmentActionBean> list = new ArrayList<>();
    private int count;
    private List<ChannelBean> channelList = new ArrayList<>();
    private Context context;
    private List<String> timeArray;

    public AdapterDetail(ArrayList<ElectricityDetailBean.EquipmentActionBean> list, int count, List<ChannelBean> channelList, Context context, List<String> timeArray) {
        this.list = list;
        this.count = count;
        this.channelList = channelList;
        this.context = context;
        this.timeArray = timeArray;
    }

    public void update(ArrayList<ElectricityDetailBean.EquipmentActionBean> list, int count, List<ChannelBean> channelList, List<String> timeArray) {
        this.list = list;
        this.count = count;
        this.channelList = channelList;
        this.timeArray = timeArray;
        // All four values are replaced before the single refresh, so the rebound rows see the new
        // data together.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int po) {
        ElectricityDetailBean.EquipmentActionBean bean = list.get(po);
        ArrayList<ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean>> dataList = bean.getDataList();
        holder.bind.kw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (kwListener != null) {
                    // This passes the action's channel position, not the adapter row, along with
                    // its raw kw string, which may be empty.
                    kwListener.setKw(bean.getPosition(), bean.getKw());
                }
            }
        });
        holder.bind.circleView.update(bean.getDataList(), count);
        // The name comes from the first channel whose position equals the action's position. If no
        // channel matches, the name text is not set for this row.
        for (ChannelBean bb : channelList) {
            if (bb.getPosition() == bean.getPosition()) {
                holder.bind.name.setText(bb.getName());
                break;
            }
        }
        // A null or empty kw shows the not-set string. Otherwise the value goes through
        // BigDecimalUtils.stripTrailingZeros and into the format_kw_dian pattern.
        if (TextUtils.isEmpty(bean.getKw())) {
            holder.bind.kw.setText(R.string.string_kw_no_setup);
        } else {
            holder.bind.kw.setText(String.format(context.getString(R.string.format_kw_dian), BigDecimalUtils.stripTrailingZeros(bean.getKw())));
        }
        int duration = 0;
        // This visits indexes 0 through count inclusive, so count + 1 inner lists are read. Null
        // or empty inner lists add nothing to the total.
        for (int i = 0; i <= count; i++) {
            ArrayList<ElectricityDetailBean.EquipmentActionBean.DataBean> getDate = dataList.get(i);
            if (getDate == null || getDate.size() == 0) {
            } else {
                for (ElectricityDetailBean.EquipmentActionBean.DataBean dataBean : getDate) {
                    duration += dataBean.getDuration();
                }
            }
        }
        int hour = 0;
        int minute = 0;
        // The total is split by 60, so 135 gives hour 2 and minute 15. A total of 45 gives hour 0,
        // and only the minutes-only format is used.
        hour = duration / 60;
        minute = duration % 60;
        if (hour == 0) {
            holder.bind.duration.setText(String.format(context.getString(R.string.format_total_duration1), minute));
        } else {
            holder.bind.duration.setText(String.format(context.getString(R.string.format_total_duration2), hour, minute));
        }
        // A new AdapterIndexDetail is built on every bind, so the nested list uses the current
        // data, count and time labels.
        holder.bind.listView.setAdapter(new AdapterIndexDetail(bean.getDataList(), count, context, timeArray));

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private KwListener kwListener;

    public void setListener(KwListener listener) {
        this.kwListener = listener;
    }

    public interface KwListener {
        void setKw(int position, String kw);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ItemDetailBinding bind;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

}
