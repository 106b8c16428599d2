/*
 * Hands a SelectStartEndTimeYMDDialog the two containers that its start and end date pickers are
 * added to, and hooks its cancel and OK views to onViewClicked. The containers must be bound
 * before the dialog adds the pickers to them. unbind may run once; it nulls both containers and
 * removes both listeners, leaving the views with no route back to the dialog.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the start and end picker containers of SelectStartEndTimeYMDDialog, and routes both cancel
 * and OK clicks to onViewClicked.
 */
public class SelectStartEndTimeYMDDialog_ViewBinding implements Unbinder {
    private SelectStartEndTimeYMDDialog target;

    private View cancelDialogView;
    private View okDialogView;

    public SelectStartEndTimeYMDDialog_ViewBinding(final SelectStartEndTimeYMDDialog target, View source) {
        this.target = target;

        // pickerLayout receives the start picker and pickerLayout1 the end picker.
        target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
        target.pickerLayout1 = Utils.findRequiredViewAsType(source, R.id.picker_content1, "field 'pickerLayout1'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // OK leads to the dialog's date check, which may leave the dialog open; the debounce keeps
        // a quick double tap from running that check twice.
        view = Utils.findRequiredView(source, R.id.ok_dialog, "method 'onViewClicked'");
        okDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectStartEndTimeYMDDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pickerLayout = null;
        target.pickerLayout1 = null;

        // Only these two views carry listeners, so clearing them ends every call path from the
        // layout into the dialog.
        cancelDialogView.setOnClickListener(null);
        cancelDialogView = null;
        okDialogView.setOnClickListener(null);
        okDialogView = null;
    }
}
