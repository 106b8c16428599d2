/*
 * Lists electricity statistics per channel: each DetailsBean row shows its channel name, run
 * duration and power. Tapping the power value passes the bean to a listener. Channel names come
 * from a separate channel list matched by position. update replaces both lists and redraws every
 * row.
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
import com.tellaza.cn.databinding.ItemStatisticsBinding;
import com.tellaza.cn.pond.bean.response.ChannelBean;
import com.tellaza.cn.pond.bean.response.ElectricityStatsBean;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterStatistics extends RecyclerView.Adapter<AdapterStatistics.MyHolder> {
    private List<ElectricityStatsBean.DetailsBean> list;
    /**
     * This list must be non-null when rows are bound, because onBindViewHolder loops over it.
     */
    private List<ChannelBean> channeList;
    private Context context;
    private KWListener listener;

    public AdapterStatistics(Context context, List<ElectricityStatsBean.DetailsBean> list, List<ChannelBean> channeList) {
        this.context = context;
        this.list = list;
        this.channeList = channeList;
    }


    public void update(List<ElectricityStatsBean.DetailsBean> list, List<ChannelBean> channeList) {
        this.list = list;
        this.channeList = channeList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statistics, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ElectricityStatsBean.DetailsBean detailsBean = list.get(position);
        // Every channel is checked, and the last match sets the name. With no match, setText is
        // not called for this row.
        for (ChannelBean channelBean : channeList) {
            if (detailsBean.getPosition() == channelBean.getPosition()) {
                holder.bind.name.setText(channelBean.getName());
            }
        }
        holder.bind.duration.setText(String.format(context.getString(R.string.format_total_duration5), detailsBean.getDurationVal()));
        // A null or empty kw shows the not-set string. Otherwise the value is shown in the kw
        // format after stripTrailingZeros.
        if (TextUtils.isEmpty(detailsBean.getKw())) {
            holder.bind.kw.setText(context.getString(R.string.string_kw_no_setup));
        } else {
            holder.bind.kw.setText(String.format(context.getString(R.string.format_kw_dian), BigDecimalUtils.stripTrailingZeros(detailsBean.getKw())));
        }
        // Each bind sets a new listener that captures this row's bean, so a recycled view forwards
        // the bean it currently shows.
        holder.bind.kw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener is read at click time, so setListener may be called after rows are
                // bound. With no listener set, taps do nothing.
                if (listener != null) {
                    listener.setKw(detailsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(KWListener listener) {
        this.listener = listener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemStatisticsBinding bind;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Called with a row's bean when its power value is tapped.
     */
    public interface KWListener {
        void setKw(ElectricityStatsBean.DetailsBean bean);
    }
}
