/*
 * Binds GrowthObserveSingleDialog's title, list, cancel and OK fields to views under the source
 * view, and sends both button clicks to onViewClicked, which tells them apart by view id. Each of
 * the four lookups throws at construction if its view is missing or is not of the stated type.
 * unbind may run once: it nulls all four fields and detaches both listeners, and a second call
 * throws.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds views and the cancel/ok clicks for GrowthObserveSingleDialog. Both clicks go through one
 * debounced listener, so quick repeated taps on ok call confirm once.
 */
public class GrowthObserveSingleDialog_ViewBinding implements Unbinder {
    private GrowthObserveSingleDialog target;

    private View cancelView;
    private View okView;

    /**
     * target is final because the click listeners capture it.
     */
    public GrowthObserveSingleDialog_ViewBinding(final GrowthObserveSingleDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);

        // Cancel and OK are both fields and click sources, so each lookup result is cast into its
        // field and is also kept for unbind.
        View targetView = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(targetView, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        targetView = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(targetView, R.id.ok, "field 'ok'", TextView.class);
        okView = targetView;
        // OK gets its own listener object. DebouncingOnClickListener ignores a click that arrives
        // right after another debounced click, whichever view that click was on.
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GrowthObserveSingleDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.listview = null;
        target.cancel = null;
        target.ok = null;

        // Detaching the listeners removes their hold on the dialog, which they captured.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
