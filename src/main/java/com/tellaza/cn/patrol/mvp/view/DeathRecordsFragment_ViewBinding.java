/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends clicks on the
 * save and add-date views to onViewClicked. The constructor must run after inflation, because each
 * lookup throws if its view is missing. unbind clears every field and listener and may be called
 * only once.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class DeathRecordsFragment_ViewBinding implements Unbinder {
    private DeathRecordsFragment target;

    private View view7f09004d;
    private View view7f0900b3;

    public DeathRecordsFragment_ViewBinding(final DeathRecordsFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        // The view is found once, cast into the field, and kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
        target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
        view7f09004d = view;
        // Drops a second click that arrives before the first one is handled, on top of the
        // fragment's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDateBlocks = Utils.findRequiredViewAsType(source, R.id.ll_date_blocks, "field 'llDateBlocks'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_date, "field 'btnAddDate' and method 'onViewClicked'");
        target.btnAddDate = Utils.castView(view, R.id.btn_add_date, "field 'btnAddDate'", TextView.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeathRecordsFragment target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.title = null;
        target.rightOk = null;
        target.llDateBlocks = null;
        target.btnAddDate = null;

        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
    }
}
