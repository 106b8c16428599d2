/*
 * Renders one record's spec lines as a name line and a quantity line; RecordListAdapter uses it as
 * the nested list inside each of its rows. It has no click handling, reads the list directly by
 * index and shows no rows for a null list.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemRecordStandardListBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class RecordStandardAdapter extends RecyclerView.Adapter<RecordStandardAdapter.Holder> {

    private List<CommitMaterialBean.Spec> list;
    private Context context;

    public RecordStandardAdapter(Context context,List<CommitMaterialBean.Spec> list) {
        this.context=context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_record_standard_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommitMaterialBean.Spec spec = list.get(position);
        // The spec text here comes from specsVal, not from specsNum and uomAndSuffix as in the
        // entry adapters.
        holder.bind.name.setText(String.format(context.getString(R.string.bracket),spec.getMaterielName(),spec.getSpecsVal()));
        // Input quantity and unit are shown only when both are non-empty; otherwise the line falls
        // back to the stored quantity with uomCode. Either quantity passes through
        // BigDecimalUtils.stripTrailingZeros before the sprit2 format.
        if (!TextUtils.isEmpty(spec.getInputQuantity()) && !TextUtils.isEmpty(spec.getInputUnit())){
            holder.bind.num.setText(String.format(context.getString(R.string.sprit2), BigDecimalUtils.stripTrailingZeros(spec.getInputQuantity()), spec.getInputUnit()));
        }else {
            holder.bind.num.setText(String.format(context.getString(R.string.sprit2), BigDecimalUtils.stripTrailingZeros(spec.getQuantity()), spec.getUomCode()));
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemRecordStandardListBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            bind= DataBindingUtil.bind(itemView);
        }
    }
}
