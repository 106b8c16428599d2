/*
 * Lists every stock spec of the given StockBean, one row per spec with no header, so each position
 * indexes the stock list directly. Each row fills the same warning icon, spec, name, quantity and
 * amount fields as StockListAdapter's item rows, but carries no click handling.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemWaringListBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.StockBean;
import com.tellaza.cn.util.BigDecimalUtils;

/**
 * 警戒线列表
 *
 */
public class WaringListAdapter extends RecyclerView.Adapter<WaringListAdapter.Holder> {
    private Activity context;
    private StockBean bean;

    public WaringListAdapter(Activity context, StockBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_waring_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommitMaterialBean.Spec spec=bean.getStock().get(position);
        // The warning icon is shown only for warnflag 1.
        holder.bind.ivWarn.setVisibility(1==spec.getWarnflag()?View.VISIBLE:View.GONE);
        holder.bind.tvNorms.setText(String.format(context.getString(R.string.standard),spec.getRealSpecsUnit()));
        holder.bind.tvName.setText(spec.getBrandAndMaterialName());
        // Quantity and total amount pass through BigDecimalUtils.stripTrailingZeros before the
        // stock and money1 formats.
        holder.bind.tvStock.setText(String.format(context.getString(R.string.stock),BigDecimalUtils.stripTrailingZeros(spec.getQuantity()),spec.getUomCode()));
        holder.bind.tvMoney.setText(String.format(context.getString(R.string.money1),BigDecimalUtils.stripTrailingZeros(spec.getTotalAmt())));
    }

    @Override
    public int getItemCount() {
        // A null bean or stock list gives zero rows instead of an exception.
        if (bean!=null && bean.getStock()!=null){
            return bean.getStock().size();
        }

        return 0;
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemWaringListBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            bind= DataBindingUtil.bind(itemView);
        }
    }
}
