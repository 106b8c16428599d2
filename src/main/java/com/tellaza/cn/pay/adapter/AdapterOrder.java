/*
 * Binds a list of orders to RecyclerView rows, showing each order's name, image, pay status,
 * device, date range and amount. Unpaid orders get a highlight colour and show the ll area. Cancel
 * clicks go to a listener registered through setOnCancelListener, and pay clicks open PayActivity
 * with the order attached.
 */
package com.tellaza.cn.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemOrderBinding;
import com.tellaza.cn.pay.PayActivity;
import com.tellaza.cn.pay.bean.OrderBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterOrder extends RecyclerView.Adapter<AdapterOrder.MyHolder> {
	private List<OrderBean> list;
	private Context context;
	/**
	 * String ids indexed by the order's pay status, so status 0 maps to string_wait_pay and 1 to
	 * string_payed; getPayStatus must return 0 to 4 or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int[] status = {R.string.string_wait_pay, R.string.string_payed, R.string.string_tab_pay_status3,
			R.string.string_tab_pay_status4, R.string.string_tab_pay_status5};
	private OnClickCancelListener onCancelListener;

	public AdapterOrder(List<OrderBean> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_order, viewGroup, false);
		return new MyHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final MyHolder myHolder, int i) {
		final OrderBean bean = list.get(i);
		myHolder.binding.title.setText(bean.getGoodsesName());
		myHolder.binding.status.setText(status[bean.getPayStatus()]);
		Glide.with(context).load(bean.getImgUrl()).into(myHolder.binding.iv);
		// Both branches set colour and visibility because holders are recycled and may still show
		// a previous order's state.
		if (bean.getPayStatus() == 0) {
			myHolder.binding.status.setTextColor(context.getResources().getColor(R.color.text_color_7));
			myHolder.binding.ll.setVisibility(View.VISIBLE);
		} else {
			myHolder.binding.status.setTextColor(context.getResources().getColor(R.color.text_color_3));
			myHolder.binding.ll.setVisibility(View.GONE);
		}
		// format_device receives the device type and then the device id, and format_date receives
		// the from date and then the to date.
		myHolder.binding.device.setText(String.format(context.getString(R.string.format_device), bean.getDeviceType(), bean.getDeviceId()));
		myHolder.binding.date.setText(String.format(context.getString(R.string.format_date), bean.getFromDate(), bean.getToDate()));
		myHolder.binding.count.setText(String.format(context.getString(R.string.format_count), bean.getPayMoney()));
		// Listeners are replaced on every bind, so they capture this position's bean rather than
		// one from an earlier use of the holder.
		myHolder.binding.btnCancel.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// With no listener registered, cancel clicks do nothing.
				if (onCancelListener != null) {
					onCancelListener.onCancel(String.valueOf(bean.getId()));
				}
			}
		});
		myHolder.binding.btnPay.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(context, PayActivity.class);
				// The order is passed under the key "bean", and this putExtra overload needs
				// OrderBean to be Serializable or Parcelable.
				intent.putExtra("bean", bean);
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		return list != null ? list.size() : 0;
	}

	public void setOnCancelListener(OnClickCancelListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		private ItemOrderBinding binding;

		public MyHolder(@NonNull View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}
	}

	public interface OnClickCancelListener {
		void onCancel(String id);
	}
}
