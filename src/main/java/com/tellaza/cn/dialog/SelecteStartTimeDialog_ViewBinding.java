/*
 * Wires a SelecteStartTimeDialog to its views for ButterKnife. The constructor looks up the picker
 * container by id and sends taps on the cancel and ok buttons to the dialog's onViewClicked.
 * unbind undoes all of this. The two button views are kept only so unbind can detach their
 * listeners.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SelecteStartTimeDialog_ViewBinding implements Unbinder {

    private SelecteStartTimeDialog target;

    private View cancelDialogView;
    private View okDialogView;

    /**
     * Throws if source lacks any of the three ids, or if the container is not a LinearLayout, so a
     * changed layout fails when the dialog binds.
     */
    public SelecteStartTimeDialog_ViewBinding(SelecteStartTimeDialog target, View source) {
        this.target = target;

        target.pickerLayout1 = Utils
                .findRequiredViewAsType(source, R.id.picker_content1, "field 'pickerLayout1'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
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
        SelecteStartTimeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind fail at the null check
        // instead of touching views already nulled below.
        this.target = null;

        target.pickerLayout1 = null;

        // The listeners capture the dialog directly, so they must be removed here or taps would
        // still reach it after unbind.
        this.cancelDialogView.setOnClickListener(null);
        this.cancelDialogView = null;
        this.okDialogView.setOnClickListener(null);
        this.okDialogView = null;
    }
}
