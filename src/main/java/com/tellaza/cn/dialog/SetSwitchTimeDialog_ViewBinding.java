/*
 * Binds a SetSwitchTimeDialog for ButterKnife. It assigns the title view and picker container from
 * the dialog's view tree and sends cancel and ok taps to the dialog's onViewClicked. unbind nulls
 * both fields and removes both click listeners.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SetSwitchTimeDialog_ViewBinding implements Unbinder {

    private SetSwitchTimeDialog target;

    private View cancelDialogView;
    private View okDialogView;

    /**
     * A missing id, or a title or container of the wrong view type, makes these lookups throw, so
     * layout mismatches show up as soon as the dialog binds.
     */
    public SetSwitchTimeDialog_ViewBinding(SetSwitchTimeDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils
                .findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.pickerLayout = Utils
                .findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so ok cannot report the same total twice from a quick double tap.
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
        SetSwitchTimeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields below, so calling unbind again fails at the check instead
        // of working on cleared views.
        this.target = null;

        target.dialogTitle = null;
        target.pickerLayout = null;

        // Each listener keeps a reference to the dialog, so it is detached here to stop taps from
        // reaching a dialog whose bound fields are now null.
        this.cancelDialogView.setOnClickListener(null);
        this.cancelDialogView = null;
        this.okDialogView.setOnClickListener(null);
        this.okDialogView = null;
    }
}
