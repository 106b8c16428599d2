/*
 * Shows investment records. Each row has a record time, a nested list of that record's details
 * through HistoryInvestmentIndexAdapter, and a description line that appears only when one exists.
 * getLastTime gives the record time of the last loaded item, or null. getAllData returns the
 * adapter's own list reference, so changes made through it are what the rows show after the
 * adapter is notified.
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
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

/**
 * 投放记录
 */
public class AdapterInvestmentList extends RecyclerView.Adapter<AdapterInvestmentList.Holder> {

    private Context context;
    /**
     * This list may be null; getItemCount and getLastTime both handle that case.
     */
    private List<InvestmentsBean> dataList;

    public AdapterInvestmentList(Context context, List<InvestmentsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_investment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InvestmentsBean investmentsBean = dataList.get(position);
        holder.tvIndex.setText(investmentsBean.getRecordTime());

        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // record's details.
        HistoryInvestmentIndexAdapter adapter = new HistoryInvestmentIndexAdapter(context, investmentsBean.getDetails());
        holder.listView.setAdapter(adapter);
        // Visibility is set on both branches, because a recycled holder may still have the remark
        // showing from an earlier row.
        if (TextUtils.isEmpty(investmentsBean.getDescription())) {
            holder.remake.setVisibility(View.GONE);
        } else {
            holder.remake.setVisibility(View.VISIBLE);
            // The description is first put into the R.string.remake format, and then
            // GrowthLabelSpanHelper.styleFirstLabel styles the result.
            holder.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.remake), investmentsBean.getDescription())));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_time)
        TextView tvIndex;
        @BindView(R.id.bait_listView)
        MyListView listView;

        @BindView(R.id.remake_text)
        TextView remake;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the last item's record time. For a list whose last record has time T, the result is
     * T; an empty or null list, or an empty last time, gives null.
     */
    public String getLastTime() {
        String nextDate = null;
        if (dataList != null && dataList.size() > 0) {
            nextDate = dataList.get(dataList.size() - 1).getRecordTime();
            // An empty string is turned into null so that callers only need to test for null.
            if (TextUtils.isEmpty(nextDate)) {
                nextDate = null;
            }
        }
        return nextDate;
    }

    public List<InvestmentsBean> getAllData() {
        return dataList;
    }
}
