/*
 * Connects `MedicationListFragment`'s `refreshLayout` and `mListview` fields to views found by id
 * in the given root, and nulls them again in `unbind`. `ButterKnife.bind(this, rootView)` in the
 * fragment creates it.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellaza.cn.R;

public class MedicationListFragment_ViewBinding implements Unbinder {
    private MedicationListFragment target;

    public MedicationListFragment_ViewBinding(MedicationListFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws when the id is missing or the view has the wrong type.
        // The quoted text names the field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MedicationListFragment target = this.target;
        // A second `unbind` throws, because the first one clears `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mListview = null;
    }
}
