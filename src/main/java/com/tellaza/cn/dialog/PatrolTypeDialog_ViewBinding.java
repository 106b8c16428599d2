/*
 * Wires the four option views of PatrolTypeDialog to itemClick. The dialog has no bound fields, so
 * this class keeps only the views and their listeners. ButterKnife finds this class by its name
 * when the dialog calls bind and passes in the dialog's root view.
 */
package com.tellaza.cn.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class PatrolTypeDialog_ViewBinding implements Unbinder {
    private PatrolTypeDialog target;

    private View waterPatrolView;
    private View feedingView;
    private View medicateView;
    private View allView;

    public PatrolTypeDialog_ViewBinding(final PatrolTypeDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing. Each listener is a
        // DebouncingOnClickListener, which drops rapid repeat clicks before the dialog's own
        // fast-click check runs.
        View targetView = Utils.findRequiredView(source, R.id.tv_water_patrol, "method 'itemClick'");
        // Kept so unbind can detach this listener later.
        waterPatrolView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });

        targetView = Utils.findRequiredView(source, R.id.tv_feeding, "method 'itemClick'");
        feedingView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });

        targetView = Utils.findRequiredView(source, R.id.tv_medicate, "method 'itemClick'");
        medicateView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });

        targetView = Utils.findRequiredView(source, R.id.tv_all, "method 'itemClick'");
        allView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws. After the first call the target and all four views
        // are released and their listeners removed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        waterPatrolView.setOnClickListener(null);
        waterPatrolView = null;
        feedingView.setOnClickListener(null);
        feedingView = null;
        medicateView.setOnClickListener(null);
        medicateView = null;
        allView.setOnClickListener(null);
        allView = null;
    }
}
