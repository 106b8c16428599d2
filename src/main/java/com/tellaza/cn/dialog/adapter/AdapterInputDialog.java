/*
 * Inflates one adapter_input_dialog row per detail bean. On bind it fills the name with the second
 * category name and the price field with the amount, each through a string format and
 * GrowthLabelSpanHelper.styleFirstLabel. The quantity view of the shared row layout is hidden on
 * every bind. A null list yields no rows.
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.databinding.AdapterInputDialogBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

/**
 * Detail lines of an investment record in InputDialog: the type and the amount of money.
 */
public class AdapterInputDialog extends RecyclerView.Adapter<AdapterInputDialog.MyHolder> {
    private Context context;
    private List<InvestmentsBean.DetailsBean> list;

    public AdapterInputDialog(Context context, List<InvestmentsBean.DetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_input_dialog, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        InvestmentsBean.DetailsBean bean = list.get(position);
        holder.binding.name.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.format_type), bean.getSecondCategoryName())));
        // An investment line has a type and an amount of money only: no quantity.
        holder.binding.num.setVisibility(View.GONE);
        // The amount passes through BigDecimalUtils.stripTrailingZeros before it fills the money
        // format. No unit is appended, unlike the price lines of the other detail adapters.
        holder.binding.price.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.format_money), BigDecimalUtils.stripTrailingZeros(bean.getAmounts()))));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        AdapterInputDialogBinding binding;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is taken once per holder and reused for every row the holder shows.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
