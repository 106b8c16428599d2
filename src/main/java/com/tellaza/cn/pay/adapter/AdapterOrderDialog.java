/*
 * Lists meal options as a single-choice RecyclerView, where the field check holds the selected
 * position and decides which row gets the shape_bg_blue background. Clicking another row reports
 * that option to the ItemClickListener, moves check there and redraws every row, so the old
 * highlight clears.
 */
package com.tellaza.cn.pay.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemOrderDialogBinding;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.util.BigDecimalUtils;

import java.util.List;

public class AdapterOrderDialog extends RecyclerView.Adapter<AdapterOrderDialog.MyHolder> {
	private Context context;
	private List<MealInfoBean> list;
	/**
	 * Starts at 0, so the first option shows as chosen before any click.
	 */
	private int check = 0;
	private ItemClickListener itemClickListener;

	public AdapterOrderDialog(Context context, List<MealInfoBean> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnClickListener(ItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@NonNull
	@Override
	public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_order_dialog, viewGroup, false);
		return new MyHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
		final int position = i;
		final MealInfoBean bean = list.get(position);
		// The old price is drawn struck through on every bind.
		myHolder.binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		if (position == check) {
			myHolder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue));
		} else {
			myHolder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.shape_blue));
		}
		// Prices are shown with a ￥ prefix after passing through
		// BigDecimalUtils.stripTrailingZeros.
		myHolder.binding.tvPrice.setText("￥"+ BigDecimalUtils.stripTrailingZeros(bean.getDiscountPrice()));
		myHolder.binding.tvTag.setText(bean.getTag());
		myHolder.binding.tvName.setText(bean.getName());
		// An empty old price sets the text to null, which clears whatever a reused row showed
		// before.
		myHolder.binding.tvOldPrice.setText(TextUtils.isEmpty(bean.getOldPrice())?null:"￥"+BigDecimalUtils.stripTrailingZeros(bean.getOldPrice()));
		myHolder.binding.ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks on the row that is already chosen are ignored, and without a listener the
				// selection does not move either; notifyDataSetChanged rebinds all rows, so the
				// position values captured here stay current.
				if (itemClickListener != null && position != check) {
					itemClickListener.itemClick(bean, position);
					check = position;
					notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return list != null ? list.size() : 0;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		ItemOrderDialogBinding binding;

		public MyHolder(@NonNull View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}
	}

	public interface ItemClickListener {
		void itemClick(MealInfoBean bean, int position);
	}
}
