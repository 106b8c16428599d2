/*
 * Shows electricity history in a RecyclerView, either as channel-name title rows or as content
 * rows with power, duration, amount and date. The type fixed at construction decides which kind is
 * used. Each row reads one HisDetailBean by position, and title rows also look up the channel
 * whose position matches the bean's. update swaps both the history list and the channel list and
 * redraws every row.
 */
package com.tellaza.cn.pond.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.bean.response.ChannelBean;
import com.tellaza.cn.pond.bean.response.ElectricityHistoryBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterElectricityStatements extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this list, so it must be given a non-null one: getItemCount calls
     * isEmpty on it.
     */
    private List<ElectricityHistoryBean.HisDetailBean> list = new ArrayList<>();
    private ArrayList<ChannelBean> channelList;
    /**
     * TITLE and CONTENT are the view-type codes returned by getItemViewType. A type of 0 selects
     * TITLE for every position, and any other value selects CONTENT.
     */
    private int TITLE = 1;
    private int CONTENT = 2;
    private int type = 0;

    public AdapterElectricityStatements(int type, Context context, List<ElectricityHistoryBean.HisDetailBean> list, ArrayList<ChannelBean> mList) {
        this.type = type;
        this.context = context;
        this.list = list;
        this.channelList = mList;
    }


    public void update(List<ElectricityHistoryBean.HisDetailBean> list, ArrayList<ChannelBean> mList) {
        this.list = list;
        this.channelList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TITLE gets a content row.
        if (viewType == TITLE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_electricity_hisory_name, parent, false);
            return new TitleHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.table_right_electricity_history_item, parent, false);
            return new ContentHolder(inflate);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ElectricityHistoryBean.HisDetailBean bean = list.get(position);
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            // Every channel is checked, and the last one whose position matches sets the name. If
            // none match, setText is not called for this row.
            for (ChannelBean channelBean : channelList) {
                if (channelBean.getPosition() == bean.getPosition()) {
                    titleHolder.name.setText(channelBean.getName());
                }
            }
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // A null or empty kw shows "--". Otherwise the value is passed through
            // BigDecimalUtils.stripTrailingZeros.
            contentHolder.gl.setText(TextUtils.isEmpty(bean.getKw()) ? "--" : BigDecimalUtils.stripTrailingZeros(bean.getKw()));
            contentHolder.duration.setText(bean.getDurationVal());
            contentHolder.date.setText(bean.getHisDate());
            // Only null, empty, or the exact string "0.00" shows "--". A value such as "0" or
            // "0.0" does not match and is shown as it is.
            if (TextUtils.isEmpty(bean.getElectricityPower()) || TextUtils.equals(bean.getElectricityPower(), "0.00")) {
                contentHolder.amount.setText("--");
            } else {
                contentHolder.amount.setText(bean.getElectricityPower());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0 rows.
        return list.isEmpty() ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position, so one adapter never mixes title and content
        // rows.
        if (type == 0) {
            return TITLE;
        } else {
            return CONTENT;
        }

    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated name field from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        TextView gl;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.date)
        TextView date;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills all four annotated text views from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
