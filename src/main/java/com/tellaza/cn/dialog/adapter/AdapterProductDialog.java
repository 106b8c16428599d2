/*
 * Inflates adapter_product_dialog rows and, on bind, fills four labelled texts per detail bean.
 * Each text is built with a string format and styled by GrowthLabelSpanHelper.styleFirstLabel.
 * Spec, weight and unit price pass through BigDecimalUtils.stripTrailingZeros first. Spec is
 * followed by its own unit name, while weight and price both use the weight unit name, so the
 * price reads per weight unit.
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
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.databinding.AdapterProductDialogBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

/**
 * Detail lines of a production record in ProductDetailDialog: fish, spec, weight and unit price per
 * weight unit.
 */
public class AdapterProductDialog extends RecyclerView.Adapter<AdapterProductDialog.MyHolder> {
    private Context context;
    private List<ProductionsBean.DetailsBean> list;

    public AdapterProductDialog(Context context, List<ProductionsBean.DetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_product_dialog, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ProductionsBean.DetailsBean bean = list.get(position);
        holder.binding.name.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.format_fish), bean.getFishName())));
        // Number and unit name are joined with no space into the single argument of the standard
        // format.
        holder.binding.spec.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.standard), BigDecimalUtils.stripTrailingZeros(bean.getSpec()) + bean.getSpecName())));
        holder.binding.weight.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.num), BigDecimalUtils.stripTrailingZeros(bean.getWeight()) + bean.getWeightName())));
        // The price format takes two arguments: the price and the weight unit name it is quoted
        // per.
        holder.binding.price.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.format_price), BigDecimalUtils.stripTrailingZeros(bean.getUnitPrice()), bean.getWeightName())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        AdapterProductDialogBinding binding;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is looked up once per holder and reused on every bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
