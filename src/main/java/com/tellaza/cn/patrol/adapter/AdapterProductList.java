/*
 * Lists production records in a RecyclerView, each row showing its record time, a nested list of
 * its details and an optional remark. On every bind a new HistoryProductIndexAdapter is built over
 * that record's details and set on the row's MyListView. The list given to the constructor is kept
 * as is, and getLastTime and getAllData read it directly, so changes made to that list elsewhere
 * show up in both.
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
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

public class AdapterProductList extends RecyclerView.Adapter<AdapterProductList.Holder> {

    private List<ProductionsBean> dataList;
    private Context context;

    public AdapterProductList(Context context, List<ProductionsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_investment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductionsBean productionsBean = dataList.get(position);
        holder.tvIndex.setText(productionsBean.getRecordTime());
        // Because a new adapter is created on each bind, a recycled row never shows the details of
        // the record it held before.
        HistoryProductIndexAdapter adapter = new HistoryProductIndexAdapter(context, productionsBean.getDetails());
        holder.listView.setAdapter(adapter);
        // The remark is hidden when the description is empty or null and shown otherwise; setting
        // visibility in both branches undoes whatever state a recycled row left behind.
        if (TextUtils.isEmpty(productionsBean.getDescription())){
            holder.remake.setVisibility(View.GONE);
        }else {
            holder.remake.setVisibility(View.VISIBLE);
            // The description is placed into the remake format string, and
            // GrowthLabelSpanHelper.styleFirstLabel then styles the result.
            holder.remake.setText(GrowthLabelSpanHelper.styleFirstLabel(context,String.format(context.getString(R.string.remake),productionsBean.getDescription())));
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Returns the record time of the last item, or null when the list is null or empty or that
     * last time is empty. If the last record's time is empty it returns null even when earlier
     * records have times.
     */
    public String getLastTime() {
        String time = null;
        if (dataList != null && dataList.size() > 0) {
            ProductionsBean productionsBean = dataList.get(dataList.size() - 1);
            String recordTime = productionsBean.getRecordTime();
            if (!TextUtils.isEmpty(recordTime)) {
                time = recordTime;
            }
        }
        return time;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ProductionsBean> getAllData() {
        return dataList;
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
            ButterKnife.bind(this,itemView);
        }
    }
}
