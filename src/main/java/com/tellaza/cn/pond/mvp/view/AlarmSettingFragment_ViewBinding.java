/*
 * Connects AlarmSettingFragment's annotated fields and its onViewClicked handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view, assigns
 * it to its fragment field, and wires the Save button and the phone-group row to onViewClicked
 * through debouncing listeners. The two clickable views are kept so unbind can detach their
 * listeners. unbind may run only once.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.AlarmPhoneGroupTextView;

public class AlarmSettingFragment_ViewBinding implements Unbinder {
	private AlarmSettingFragment target;

	/**
	 * Held only so unbind can remove the click listeners set on these views.
	 */
	private View view7f09004d;
	private View view7f090355;

	public AlarmSettingFragment_ViewBinding(final AlarmSettingFragment target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
		// This view serves both as the rightOk field and as a click source, so it is fetched once
		// and then cast.
		view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
		target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
		view7f09004d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.device_listview, "field 'mExpandableListView'", ExpandableListView.class);
		target.groupName = Utils.findRequiredViewAsType(source, R.id.name, "field 'groupName'", AlarmPhoneGroupTextView.class);
		view = Utils.findRequiredView(source, R.id.name_layout, "method 'onViewClicked'");
		view7f090355 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AlarmSettingFragment target = this.target;
		// target doubles as the bound flag: null means unbind has already run, and a second call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.title = null;
		target.rightOk = null;
		target.mExpandableListView = null;
		target.groupName = null;

		view7f09004d.setOnClickListener(null);
		view7f09004d = null;
		view7f090355.setOnClickListener(null);
		view7f090355 = null;
	}
}
