/*
 * Shows production detail beans in one of two layouts, chosen for the whole adapter by the type
 * given to the constructor: type 0 renders each item as a name cell, and any other value renders a
 * table row of date, weight, unit price and amount. getItemViewType picks TITLE or CONTENT from
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it after
 * checking the holder's class. Numbers pass through BigDecimalUtils.stripTrailingZeros before
 * display, and empty results fall back to "0".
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
import com.tellaza.cn.patrol.bean.response.ProductBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class AdapterProductTitle extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction; every position gets the same view type, so one adapter never mixes
     * title and content rows.
     */
    private int type;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int TITLE = 1;
    private int CONTENT = 2;
    private List<ProductBean.ProductionDetailBean> list;
    private Context context;

    public AdapterProductTitle(int type, Context context, List<ProductBean.ProductionDetailBean> list) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TITLE gets the table row layout.
        if (viewType == TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lv_good_name, parent, false);
            return new TitleHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.table_right_item, parent, false);
            return new ContentHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductBean.ProductionDetailBean bean = list.get(position);
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).name.setText(bean.getFishName());
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            String weight = BigDecimalUtils.stripTrailingZeros(bean.getWeight());
            // The unit name is appended to the number, so an empty weight still shows its unit
            // after "0"; for example, an empty weight with unit name "kg" gives "0kg".
            contentHolder.num.setText(TextUtils.isEmpty(weight) ? ("0" + bean.getWeightName()) : (weight + bean.getWeightName()));
            String unitPrice = BigDecimalUtils.stripTrailingZeros(bean.getUnitPrice());
            contentHolder.price.setText(TextUtils.isEmpty(unitPrice) ? ("0"+bean.getUnitPriceName()) : (unitPrice+bean.getUnitPriceName()));
            contentHolder.date.setText(bean.getRecordTime());
            String amounts = BigDecimalUtils.stripTrailingZeros(bean.getAmounts());
            // The amount has no unit suffix, and an empty stripped amount shows "0".
            contentHolder.amount.setText(!TextUtils.isEmpty(amounts) ? amounts : "0");
        }
    }

    @Override
    public int getItemCount() {
        // Equivalent to list.size(), since an empty list yields 0 either way.
        return list.isEmpty() ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored; only the constructor's type decides the view type.
        if (type == 0) {
            return TITLE;
        }
        return CONTENT;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.amount)
        TextView amount;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
