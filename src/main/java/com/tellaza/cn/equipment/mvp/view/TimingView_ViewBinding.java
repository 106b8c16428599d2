/*
 * Connects TimingView to its layout. It stores the required list in mListview and routes debounced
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
 * Binds the task list of TimingView and routes taps on its add button to click().
 */
public class TimingView_ViewBinding implements Unbinder {
    private TimingView target;

    /**
     * Kept so that unbind can remove the listener, because the add view has no field on
     * TimingView.
     */
    private View addView;

    public TimingView_ViewBinding(final TimingView target, View source) {
        this.target = target;

        View view;
        target.mListview = Utils.findRequiredViewAsType(source, R.id.lv_timing, "field 'mListview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_timing, "method 'click'");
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
        TimingView target = this.target;
        // A null target means the bindings were cleared earlier.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListview = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
