/*
 * Works once per bound dialog view. The constructor fills the dialog's fields and hooks the OK
 * view. unbind, allowed only once, nulls those fields and detaches the OK listener, so the view no
 * longer calls into the dialog.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the title and message of CustomerDialog and routes the OK click to onViewClicked.
 */
public class CustomerDialog_ViewBinding implements Unbinder {
    private CustomerDialog target;

    private View okView;

    public CustomerDialog_ViewBinding(final CustomerDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        // OK has no field on the dialog, only a handler, so the view is kept here just so its
        // listener can be detached later.
        View view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.message = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
