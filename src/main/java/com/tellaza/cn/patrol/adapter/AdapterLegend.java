/*
 * Builds legend rows for a profit breakdown. Each row shows a colour swatch and a line of text
 * built from the item's name, its total, and its percentage share of the overall total. The
 * colours come by position from the array passed in, so the array must have at least as many
 * entries as the list has items.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemLegendBinding;
import com.tellaza.cn.patrol.bean.ProfitDetailBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class AdapterLegend extends RecyclerView.Adapter<AdapterLegend.MyHolder> {

    private List<ProfitDetailBean.StatsBean> list;
    /**
     * The overall total that each item's share is divided by.
     */
    private String total;
    /**
     * The colour array is indexed by row position, so a shorter array throws for the rows beyond
     * its end.
     */
    private int[] color;
    private Context context;

    public AdapterLegend(List<ProfitDetailBean.StatsBean> list, String total, int[] color, Context context) {
        this.list = list;
        this.total = total;
        this.color = color;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_legend, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.binding.view.setBackgroundColor(color[position]);
        // The share is the item total times 100, divided by total. For example, an item of 25 out
        // of 200 gives 2500 / 200, so R.string.format_invest receives the name, 25, and 12.5 as
        // BigDecimalUtils.divide returns it.
        String content = String.format(context.getString(R.string.format_invest), list.get(position).getName(), BigDecimalUtils.stripTrailingZeros(list.get(position).getTotal()), BigDecimalUtils.divide(BigDecimalUtils.multiplyNormal(list.get(position).getTotal(), "100"), total));
        holder.binding.tv1.setText(content);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ItemLegendBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemLegendBinding to the inflated
            // item_legend view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
