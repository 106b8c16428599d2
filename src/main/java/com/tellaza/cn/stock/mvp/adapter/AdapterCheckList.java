/*
 * Shows past stock-check records read-only. Each row gives the material and brand names, the
 * update time, the spec text, the counted quantity and the original stock, both quantities in the
 * record's unit. Rows have no listeners, so the adapter only maps each StockCheckEntity to text.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemCheckListBinding;
import com.tellaza.cn.stock.bean.StockCheckBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class AdapterCheckList extends RecyclerView.Adapter<AdapterCheckList.Holder> {

    List<StockCheckBean.StockCheckEntity> list;
    private Context context;

    public AdapterCheckList(List<StockCheckBean.StockCheckEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_check_list, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        StockCheckBean.StockCheckEntity entity = list.get(position);

        // Material and brand names fill the R.string.bracket pattern, in that order.
        holder.bind.name.setText(String.format(context.getString(R.string.bracket),entity.getMaterielName(),entity.getBrandName()));
        holder.bind.time.setText(entity.getUpdateTime());
        holder.bind.spec.setText(entity.getSpecSting());
        // Both quantities go through BigDecimalUtils.stripTrailingZeros before formatting, and
        // both use the same unit code.
        holder.bind.store.setText(String.format(context.getString(R.string.sprit2),
                BigDecimalUtils.stripTrailingZeros(entity.getCheckQuantity()), entity.getUomCode()));
        holder.bind.storeOriginal.setText(String.format(context.getString(R.string.stock_original),
                BigDecimalUtils.stripTrailingZeros(entity.getStockQuantity()),entity.getUomCode()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        public ItemCheckListBinding bind;

        public Holder(@NonNull View itemView) {
            super(itemView);
            bind = (ItemCheckListBinding) DataBindingUtil.bind(itemView);
        }
    }

}
