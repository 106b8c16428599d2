/*
 * Assigns each annotated view field of AnalysisReportFragment from the inflated layout, and clears
 * them all on unbind. Every lookup is a required find, so a layout missing any of these ids fails
 * at bind time with the field name in the message. No click handlers are bound here, so unbind
 * only nulls fields.
 */
package com.tellaza.cn.pond.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.pond.custom.AnalysisReportTextView;

public class AnalysisReportFragment_ViewBinding implements Unbinder {
	private AnalysisReportFragment target;

	/**
	 * The fragment is kept only so unbind can null the same fields later.
	 */
	public AnalysisReportFragment_ViewBinding(AnalysisReportFragment target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
		target.alkaliNum = Utils.findRequiredViewAsType(source, R.id.alkali_num, "field 'alkaliNum'", AnalysisReportTextView.class);
		target.hardnessNum = Utils.findRequiredViewAsType(source, R.id.hardness_num, "field 'hardnessNum'", AnalysisReportTextView.class);
		target.calciumNum = Utils.findRequiredViewAsType(source, R.id.calcium_num, "field 'calciumNum'", AnalysisReportTextView.class);
		target.magnesiumNum = Utils.findRequiredViewAsType(source, R.id.magnesium_num, "field 'magnesiumNum'", AnalysisReportTextView.class);
		target.reportLayout = Utils.findRequiredViewAsType(source, R.id.report_layout, "field 'reportLayout'", LinearLayout.class);
		target.reportTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'reportTitle'", TextView.class);
		target.reportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'reportTime'", TextView.class);
		target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", TextView.class);
		target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataLayout'", LinearLayout.class);
		target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
	}

	@Override
	public void unbind() {
		AnalysisReportFragment target = this.target;
		// target doubles as the bound flag: null means unbind has already run, and a second call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.title = null;
		target.alkaliNum = null;
		target.hardnessNum = null;
		target.calciumNum = null;
		target.magnesiumNum = null;
		target.reportLayout = null;
		target.reportTitle = null;
		target.reportTime = null;
		target.reportContent = null;
		target.noDataLayout = null;
		target.noDataText = null;
	}
}
