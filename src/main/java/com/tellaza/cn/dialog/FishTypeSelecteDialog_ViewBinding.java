/*
 * Connects a FishTypeSelecteDialog to its layout by putting the title and picker container into
 * the dialog's fields. The cancel and OK views have no fields; each gets its own listener, and
 * both listeners call the same onViewClicked, where the view's id tells the two apart. unbind may
 * run once; it nulls both fields and removes both listeners.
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
 * Binds the title and picker container of FishTypeSelecteDialog, and routes both cancel and OK
 * clicks to onViewClicked.
 */
public class FishTypeSelecteDialog_ViewBinding implements Unbinder {
    private FishTypeSelecteDialog target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View cancelDialogView;
    private View okDialogView;

    public FishTypeSelecteDialog_ViewBinding(final FishTypeSelecteDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local is reused for the OK view; the cancel view is already saved in
        // cancelDialogView, so its listener stays reachable for unbind.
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
        FishTypeSelecteDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogTitle = null;
        target.pickerLayout = null;

        // Each listener holds the dialog, so removing them drops those references from the views.
        cancelDialogView.setOnClickListener(null);
        cancelDialogView = null;
        okDialogView.setOnClickListener(null);
        okDialogView = null;
    }
}
