/*
 * Shows renewable items in a RecyclerView with an image, title, pond name and renew date on each
 * row, and passes a tapped row's bean to a RenewFragment.OnClickListener.
 */
package com.tellaza.cn.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemRenewBinding;
import com.tellaza.cn.pay.RenewFragment;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterRenew extends RecyclerView.Adapter<AdapterRenew.MyHolder> {
	private Activity context;
	private List<ExpiredInfoBean> list;
	private RenewFragment.OnClickListener onClickListener;

	/**
	 * This constructor leaves the listener null, so row taps do nothing.
	 */
	public AdapterRenew(List<ExpiredInfoBean> list, Activity context) {
		this.list = list;
		this.context = context;
	}

	public AdapterRenew(List<ExpiredInfoBean> list, Activity context, RenewFragment.OnClickListener l) {
		this.list = list;
		this.context = context;
		this.onClickListener = l;
	}

	@NonNull
	@Override
	public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_renew, viewGroup, false);
		return new MyHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
		final ExpiredInfoBean bean = list.get(i);
		Glide.with(context).load(bean.getImgUrl()).into(myHolder.binding.iv);
		myHolder.binding.device.setText(bean.getTitle());
		myHolder.binding.pondName.setText(bean.getPondName());
		myHolder.binding.date.setText(bean.getRenewDate());
		// The listener is reset on each bind, so a recycled row reports the bean it now shows;
		// taps arrive through onNoDoubleClick.
		myHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (onClickListener != null) {
					onClickListener.onClick(bean);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of an exception.
		return list != null ? list.size() : 0;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		private ItemRenewBinding binding;

		public MyHolder(@NonNull View itemView) {
			super(itemView);
			// DataBindingUtil.bind returns the generated ItemRenewBinding for the inflated
			// item_renew layout.
			binding = DataBindingUtil.bind(itemView);
		}
	}

}
