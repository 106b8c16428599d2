/*
 * RecyclerView adapter for a list of shops: each row loads the shop image with Glide, shows name
 * and address, and opens ShopDetailActivity with the shop's id and name on a click filtered by
 * NoDoubleClickListener. A null list shows zero rows.
 */
package com.tellaza.cn.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemServerBinding;
import com.tellaza.cn.mine.bean.ServerShopBean;
import com.tellaza.cn.mine.mvp.view.ShopDetailActivity;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterServerShop extends RecyclerView.Adapter<AdapterServerShop.MyHolder> {
    private List<ServerShopBean> list;
    private Activity context;

    public AdapterServerShop(List<ServerShopBean> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AdapterServerShop.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_server, parent, false);
        return new AdapterServerShop.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterServerShop.MyHolder holder, int position) {
        ServerShopBean serverShopBean = list.get(position);
        Glide.with(context).load(serverShopBean.getImage()).into(holder.binding.iv);
        holder.binding.tvName.setText(serverShopBean.getName());
        holder.binding.tvAddress.setText(serverShopBean.getAddress());
        // A fresh listener is set on every bind and captures this row's bean, so a recycled row
        // opens the shop it now shows.
        holder.binding.rl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ShopDetailActivity.showActivity(context,serverShopBean.getId(),serverShopBean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        public ItemServerBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemServerBinding to the inflated row,
            // so item_server must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
