/*
 * The constructor looks up the two required views and both buttons in the source view. It stores
 * the two views into the dialog's fields and gives each button a debouncing click listener that
 * calls onViewClicked with the clicked view. unbind undoes this: it nulls the dialog's fields,
 * removes both listeners and drops its own references. A second call to unbind throws, because
 * target is already null by then.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

/**
 * Binds the title and picker container of YearMonthDialog, and routes both cancel and OK
 * clicks to onViewClicked.
 */
public class YearMonthDialog_ViewBinding implements Unbinder {
    private YearMonthDialog target;

    /**
     * Kept only so that unbind can detach the click listeners again.
     */
    private View cancelDialogView;
    private View okDialogView;

    public YearMonthDialog_ViewBinding(final YearMonthDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
        // Each button's listener passes the clicked view through, so onViewClicked tells cancel
        // from OK by the view's id.
        View view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        YearMonthDialog target = this.target;
        // target serves as the "bound" flag. It is cleared just below, so unbind succeeds once
        // only.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogTitle = null;
        target.pickerLayout = null;

        cancelDialogView.setOnClickListener(null);
        cancelDialogView = null;
        okDialogView.setOnClickListener(null);
        okDialogView = null;
    }
}
