/*
 * Binds SeasonDialog's pickerLayout field and sends its cancel and OK clicks to onViewClicked.
 * ButterKnife.bind creates it in onCreateDialog with the dialog's root view.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SeasonDialog_ViewBinding implements Unbinder {
    private SeasonDialog target;

    private View cancelDialogView;
    private View okDialogView;

    public SeasonDialog_ViewBinding(final SeasonDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the layout lacks this id.
        target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);

        View targetView = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = targetView;
        // DebouncingOnClickListener drops a rapid repeat click before it reaches the dialog.
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        targetView = Utils.findRequiredView(source, R.id.ok_dialog, "method 'onViewClicked'");
        okDialogView = targetView;
        targetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SeasonDialog target = this.target;
        // A second unbind throws; otherwise the field is cleared and both listeners are removed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pickerLayout = null;

        cancelDialogView.setOnClickListener(null);
        cancelDialogView = null;
        okDialogView.setOnClickListener(null);
        okDialogView = null;
    }
}
