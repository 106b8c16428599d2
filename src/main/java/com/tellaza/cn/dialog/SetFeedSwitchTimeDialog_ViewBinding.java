/*
 * Binds a SetFeedSwitchTimeDialog for ButterKnife. It fills the dialog's title view and picker
 * container from the view tree and sends cancel and ok taps to its onViewClicked. unbind clears
 * those fields and detaches both listeners.
 */
package com.tellaza.cn.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SetFeedSwitchTimeDialog_ViewBinding implements Unbinder {

    private SetFeedSwitchTimeDialog target;

    private View cancelDialogView;
    private View okDialogView;

    /**
     * Each lookup throws if source lacks the id, and the two field lookups also throw if the view
     * has another type, so a layout that drops or changes one of these views fails at bind time.
     */
    public SetFeedSwitchTimeDialog_ViewBinding(SetFeedSwitchTimeDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils
                .findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.pickerLayout = Utils
                .findRequiredViewAsType(source, R.id.picker_content, "field 'pickerLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'onViewClicked'");
        cancelDialogView = view;
        // ButterKnife's debouncing listener drops a repeat tap that comes before the first one has
        // been handled, so a quick double tap on ok does not run checkTime twice.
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
        SetFeedSwitchTimeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw at the check above rather than touch
        // the view fields already cleared.
        this.target = null;

        target.dialogTitle = null;
        target.pickerLayout = null;

        // The listeners hold the dialog directly, so they are removed here; otherwise taps would
        // still call into the dialog after unbind.
        this.cancelDialogView.setOnClickListener(null);
        this.cancelDialogView = null;
        this.okDialogView.setOnClickListener(null);
        this.okDialogView = null;
    }
}
