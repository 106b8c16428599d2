/*
 * Shows a stock summary as one header row followed by one row per stock spec from a StockBean.
 * Position 0 is always the header, which shows the total amount and warning count and opens the
 * warning list for the stored category. Every later position maps to stock index position minus
 * one. Item rows carry a check action, which resets the swipe menu and opens CheckActivity for
 * that spec, and an arrow that toggles the swipe menu.
 */
package com.tellaza.cn.stock.mvp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.databinding.ItemStockListBinding;
import com.tellaza.cn.databinding.LayoutListStockHeaderBinding;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.StockBean;
import com.tellaza.cn.stock.mvp.view.CheckActivity;
import com.tellaza.cn.stock.mvp.view.WaringListActivity;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

/**
 * 库存列表  明细
 *
 */
public class StockListAdapter extends RecyclerView.Adapter{

    private Activity context;
    private StockBean bean;
    /**
     * Passed unchanged to WaringListActivity when the header's warning view is tapped.
     */
    private String category;

    public StockListAdapter(Activity context, StockBean bean, String category) {
        this.context = context;
        this.bean = bean;
        this.category = category;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the header and 1 an item; onCreateViewHolder picks the layout by these
        // two values.
        if (position==0){
            return 0;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==0){
            return new HeadHolder(LayoutInflater.from(context).inflate(R.layout.layout_list_stock_header,parent,false));
        }else {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_stock_list,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, selects the branch; it matches because the view
        // type set the holder class.
        if (holder instanceof HeadHolder){
            HeadHolder headHolder=(HeadHolder)holder;
            // A null or empty total amount is shown as "0" before trailing zeros are stripped and
            // the money format is applied.
            headHolder.bind.tvCost.setText(String.format(context.getString(R.string.money), BigDecimalUtils.stripTrailingZeros(TextUtils.isEmpty(bean.getTotalAmt())?"0":bean.getTotalAmt())));
            headHolder.bind.tvWarn.setText(String.format(context.getString(R.string.strip),bean.getWarningCount()));
            headHolder.bind.waring.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    WaringListActivity.show(context,category);
                }
            });
        }else {
            // Subtracting one skips the header: with three stock entries the count is four, and
            // position 2 shows stock index 1.
            CommitMaterialBean.Spec spec=bean.getStock().get(position-1);

            Holder itemHolder=(Holder)holder;
            // The warning icon appears only when warnflag equals 1.
            itemHolder.bind.ivWarn.setVisibility(1==spec.getWarnflag()?View.VISIBLE:View.GONE);
            itemHolder.bind.tvNorms.setText(String.format(context.getString(R.string.standard),spec.getRealSpecsUnit()));
            itemHolder.bind.tvName.setText(spec.getBrandAndMaterialName());
            itemHolder.bind.tvStock.setText(String.format(context.getString(R.string.stock),BigDecimalUtils.stripTrailingZeros(spec.getQuantity()),spec.getUomCode()));
            itemHolder.bind.tvMoney.setText(String.format(context.getString(R.string.money1),BigDecimalUtils.stripTrailingZeros(spec.getTotalAmt())));

            // Check first resets this row's swipe menu, then opens CheckActivity with the bound
            // spec.
            itemHolder.bind.tvCheck.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ((Holder)holder).bind.easySwipeLayout.resetStatus();
                    CheckActivity.show(context,spec);
                }
            });

            // A plain click listener; open or close is chosen by the static mStateCache shared by
            // all swipe layouts.
            itemHolder.bind.imgToLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EasySwipeMenuLayout.mStateCache==State.RIGHTOPEN){
                        ((Holder)holder).bind.easySwipeLayout.handlerSwipeMenu(State.CLOSE);
                    } else {
                        ((Holder)holder).bind.easySwipeLayout.handlerSwipeMenu(State.RIGHTOPEN);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when bean or its stock list is null, so the count is never
        // below 1.
        if (bean!=null && bean.getStock() !=null){
            return bean.getStock().size()+1;
        }
        return 1;
    }

    class Holder extends RecyclerView.ViewHolder{
        public ItemStockListBinding bind;
        public Holder(@NonNull View itemView) {
            super(itemView);
            bind= DataBindingUtil.bind(itemView);
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder{
        public LayoutListStockHeaderBinding bind;
        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            bind=DataBindingUtil.bind(itemView);
        }
    }
}
