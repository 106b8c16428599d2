/*
 * Connects SmartView to its layout. It stores the required list in mListview and routes debounced
 * taps on the add view to click. unbind clears the field and the listener, and it throws if it is
 * called a second time.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

/**
 * Binds the task list of SmartView and routes taps on its add button to click().
 */
public class SmartView_ViewBinding implements Unbinder {
    private SmartView target;

    /**
     * Kept so that unbind can remove the listener, because the add view has no field on SmartView.
     */
    private View addView;

    public SmartView_ViewBinding(final SmartView target, View source) {
        this.target = target;

        View view;
        target.mListview = Utils.findRequiredViewAsType(source, R.id.lv_smart, "field 'mListview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_smart, "method 'click'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SmartView target = this.target;
        // A null target means the bindings were cleared earlier.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListview = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
