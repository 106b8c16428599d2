/*
 * Shows investment detail records, either as name-only title rows or as content rows with quantity
 * and unit, unit price, record time and total amount. The constructor's type picks one kind for
 * the whole list, not per position. getItemViewType turns that type into a view type code,
 * onCreateViewHolder inflates the matching layout and builds an AdapterProductTitle holder, and
 * onBindViewHolder fills the row by checking which of those holder classes it got.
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
import com.tellaza.cn.patrol.bean.InvestmentBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

/**
 * 历史投放商品
 */
public class AdapterInvestment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder compares against.
     */
    private int TITLE = 1;
    private int CONTENT = 2;
    /**
     * 0 makes every row a title row; any other value makes every row a content row.
     */
    private int type;
    private Context context;
    private List<InvestmentBean.InvestmentDetailBean> list;

    public AdapterInvestment(int type, Context context, List<InvestmentBean.InvestmentDetailBean> list) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is TITLE or CONTENT, as returned by getItemViewType.
        if (viewType == TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lv_good_name, parent, false);
            return new AdapterProductTitle.TitleHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.table_right_item, parent, false);
        return new AdapterProductTitle.ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is read before the holder check, so a title row and a content row at the same
        // position show the same record.
        InvestmentBean.InvestmentDetailBean investmentBean = list.get(position);
        if (holder instanceof AdapterProductTitle.TitleHolder) {
            ((AdapterProductTitle.TitleHolder) holder).name.setText(investmentBean.getInvestmentName());
        } else if (holder instanceof AdapterProductTitle.ContentHolder) {
            AdapterProductTitle.ContentHolder holder1 = (AdapterProductTitle.ContentHolder) holder;
            // An empty formatted quantity still shows the unit: an empty quantity with unit code
            // kg gives 0kg, and 2 with kg gives 2kg.
            String num = BigDecimalUtils.stripTrailingZeros(investmentBean.getQuantity());
            holder1.num.setText(TextUtils.isEmpty(num) ? "0" + investmentBean.getUomCode() : num + investmentBean.getUomCode());
            //单价
            String price = BigDecimalUtils.stripTrailingZeros(investmentBean.getPrice());
            // An empty price falls back to a plain 0 with no unit attached.
            holder1.price.setText(TextUtils.isEmpty(price) ? "0" : price);
            //时间
            holder1.date.setText(investmentBean.getRecordTime());
            // The total gets the same fallback as the price: an empty result shows 0.
            String totalAmount = BigDecimalUtils.stripTrailingZeros(investmentBean.getTotalAmount());
            //金额
            holder1.amount.setText(!TextUtils.isEmpty(totalAmount) ? totalAmount : "0");
        }
    }

    /**
     * Butter Knife fills name from R.id.name when the holder is constructed.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All four text views are bound from the row view in the constructor.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.num)
        TextView num;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.amount)
        TextView amount;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because isEmpty is called on it.
        return list.isEmpty() ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row gets the same view type.
        if (type == 0) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }
}
