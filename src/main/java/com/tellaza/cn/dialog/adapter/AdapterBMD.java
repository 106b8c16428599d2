/*
 * Keeps the list and the type label it is given, and inflates one adapter_bmd row per entry. On
 * bind it fills the row through the row's data-binding object. Each text is built as a label plus
 * a value and passed to GrowthLabelSpanHelper.styleFirstLabel before it is shown. The list is read
 * directly rather than copied, so changes to it show only after the owner notifies the adapter. A
 * null list gives zero rows.
 */
package com.tellaza.cn.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.databinding.AdapterBmdBinding;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.GrowthLabelSpanHelper;

import java.util.List;

/**
 * Detail lines of a bait, medication or dead-fish record in BMDPatrolDialog: the item named after
 * typeName ("饵料", "药品", "鱼品"), its quantity and, except for dead fish, its unit price.
 */
public class AdapterBMD extends RecyclerView.Adapter<AdapterBMD.MyHolder> {
    private Context context;
    private List<InspectionFeedingDetail> list;
    /**
     * Shown before each item name, and compared with the dead-fish string to decide whether the
     * price line is shown.
     */
    private String typeName;

    public AdapterBMD(Context context, List<InspectionFeedingDetail> list, String typeName) {
        this.context = context;
        this.list = list;
        this.typeName = typeName;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bmd, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        InspectionFeedingDetail detail = list.get(position);
        holder.binding.name.setText(GrowthLabelSpanHelper.styleFirstLabel(context, typeName + "：" + detail.getShowName()));
        // Quantity and unit are joined with no space before they go into the num format; for
        // example, quantity "5" and unit "kg" give "5kg".
        holder.binding.num.setText(GrowthLabelSpanHelper.styleFirstLabel(context,
                String.format(context.getString(R.string.num), detail.getShowQuantity() + detail.getShowUomCode())));
        // Dead fish have no price; a line without a price shows none either.
        if (TextUtils.equals(typeName, context.getString(R.string.string_fish)) || TextUtils.isEmpty(detail.getPrice())) {
            holder.binding.price.setVisibility(View.GONE);
        } else {
            // Rows are reused, so the price must be made visible again here. Otherwise a holder
            // that last showed a fish row or a priceless line would keep the price hidden.
            holder.binding.price.setVisibility(View.VISIBLE);
            // The price format takes two arguments: the price, passed through
            // BigDecimalUtils.stripTrailingZeros, and the same unit that is shown with the
            // quantity.
            holder.binding.price.setText(GrowthLabelSpanHelper.styleFirstLabel(context, String.format(context.getString(R.string.format_price),
                    BigDecimalUtils.stripTrailingZeros(detail.getPrice()), detail.getShowUomCode())));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        AdapterBmdBinding binding;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is looked up once per holder, so onBindViewHolder only sets values.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
