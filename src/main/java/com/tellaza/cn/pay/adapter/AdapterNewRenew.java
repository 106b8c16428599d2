/*
 * Shows expiry information as a two-group expandable list: group 0 is titled with
 * string_over_expired and group 1 with string_soon_expired1, and each group's children come from
 * the inner list at the same index of the outer list. Group and child rows are inflated once and
 * then reused. A holder stored in the view's tag carries the data binding, so each later call only
 * rebinds text, icons and images.
 */
package com.tellaza.cn.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tellaza.cn.R;
import com.tellaza.cn.databinding.ItemChildRenewalBinding;
import com.tellaza.cn.databinding.ItemGroupRenewalBinding;
import com.tellaza.cn.pay.bean.ExpiredInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewRenew extends BaseExpandableListAdapter {
	/**
	 * The outer index is the group position, and a null inner list counts as a group with no
	 * children.
	 */
	private ArrayList<List<ExpiredInfoBean>> list;
	private Context context;

	public AdapterNewRenew(ArrayList<List<ExpiredInfoBean>> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getGroupCount() {
		// The group count is fixed at two, so the methods below read the outer list only at
		// indices 0 and 1.
		return 2;
	}

	@Override
	public int getChildrenCount(int i) {
		List<ExpiredInfoBean> l = list.get(i);
		return l != null ? l.size() : 0;
	}

	@Override
	public Object getGroup(int i) {
		return list.get(i);
	}

	@Override
	public Object getChild(int i, int i1) {
		List<ExpiredInfoBean> l = list.get(i);
		return l != null ? l.get(i1) : null;
	}

	@Override
	public long getGroupId(int i) {
		return i;
	}

	@Override
	public long getChildId(int i, int i1) {
		// Ids are plain positions, not tied to the data, which matches hasStableIds returning
		// false.
		return i1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int p, boolean exp, View v, ViewGroup viewGroup) {
		GroupHolder holder;
		// A null view means there is nothing to recycle, so the row is inflated and a new holder
		// tags itself onto it; otherwise the holder from an earlier call is taken back from the
		// tag.
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.item_group_renewal, viewGroup, false);
			holder = new GroupHolder(v);
		} else {
			holder = (GroupHolder) v.getTag();
		}
		// The arrow image follows the expanded flag: xiangxia when the group is open, xiangyou
		// when it is closed.
		if(exp){
			holder.binding.image.setImageResource(R.drawable.xiangxia);
		}else{
			holder.binding.image.setImageResource(R.drawable.xiangyou);
		}
		String name=p==0?context.getString(R.string.string_over_expired):context.getString(R.string.string_soon_expired1);
		holder.binding.nameGroup.setText(name);
		return v;
	}

	@Override
	public View getChildView(int p, int p1, boolean l, View v, ViewGroup viewGroup) {
		ExpiredInfoBean info = list.get(p).get(p1);
		ChildHolder holder;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.item_child_renewal, viewGroup, false);
			holder = new ChildHolder(v);
		} else {
			holder = (ChildHolder) v.getTag();
		}
		holder.binding.pondName.setText(info.getPondName());
		holder.binding.device.setText(info.getTitle());
		holder.binding.date.setText(info.getRenewDate());
		// Visibility is set in both branches because a reused row may still carry the previous
		// child's lease marker.
		if(info.isLease()){
			holder.binding.ivZu.setVisibility(View.VISIBLE);
		}else{
			holder.binding.ivZu.setVisibility(View.GONE);
		}
		Glide.with(context).load(info.getImgUrl()).into(holder.binding.iv);
		Glide.with(context).load(info.getIsExpiredImageUrl()).into(holder.binding.ivStatus);
		return v;
	}

	@Override
	public boolean isChildSelectable(int p, int p1) {
		return true;
	}


	public class GroupHolder {
		private ItemGroupRenewalBinding binding;

		public GroupHolder(View v) {
			binding = DataBindingUtil.bind(v);
			// Tagging the view lets getGroupView fetch this holder again when the view comes back
			// as convertView.
			v.setTag(this);
		}
	}

	public class ChildHolder {
		private ItemChildRenewalBinding binding;

		public ChildHolder(View v) {
			binding = DataBindingUtil.bind(v);
			v.setTag(this);
		}
	}
}
